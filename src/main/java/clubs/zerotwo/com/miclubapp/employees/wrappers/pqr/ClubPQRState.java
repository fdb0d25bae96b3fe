package clubs.zerotwo.com.miclubapp.employees.wrappers.pqr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A state that a PQR (petition, complaint or claim) can be in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPQRState {
}
