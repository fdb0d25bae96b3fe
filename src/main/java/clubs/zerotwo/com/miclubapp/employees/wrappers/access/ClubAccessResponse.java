package clubs.zerotwo.com.miclubapp.employees.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The result of an access check: verifying a guest document (getinvitadodocumento) or searching a pre-exit tag (getpresalida).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessResponse {
}
