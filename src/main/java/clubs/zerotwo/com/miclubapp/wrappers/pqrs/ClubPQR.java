package clubs.zerotwo.com.miclubapp.wrappers.pqrs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A PQR (petition, complaint or claim) of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPQR {
}
