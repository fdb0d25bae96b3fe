package clubs.zerotwo.com.miclubapp.wrappers.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A poll or voting for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPollResponse {
}
