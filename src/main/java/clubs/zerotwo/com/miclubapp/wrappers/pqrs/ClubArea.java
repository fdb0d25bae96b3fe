package clubs.zerotwo.com.miclubapp.wrappers.pqrs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An area of the club that a PQR can go to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubArea {
}
