package clubs.zerotwo.com.miclubapp.wrappers.scorePoll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the scoring poll module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubScorePollConfig {
}
