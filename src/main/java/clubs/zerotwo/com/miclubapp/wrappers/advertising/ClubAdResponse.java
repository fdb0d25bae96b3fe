package clubs.zerotwo.com.miclubapp.wrappers.advertising;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The advertising shown to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAdResponse {
}
