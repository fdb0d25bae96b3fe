package clubs.zerotwo.com.miclubapp.wrappers.workingTools;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A scoring poll for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubScorePollResponse {
}
