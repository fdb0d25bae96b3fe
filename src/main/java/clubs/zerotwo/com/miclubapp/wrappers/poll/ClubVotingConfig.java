package clubs.zerotwo.com.miclubapp.wrappers.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the voting module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubVotingConfig {
}
