package clubs.zerotwo.com.miclubapp.wrappers.movility;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A mobility entry of a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMovility {
}
