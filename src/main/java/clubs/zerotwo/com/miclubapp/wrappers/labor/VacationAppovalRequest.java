package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vacation request waiting for the user's approval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VacationAppovalRequest {
}
