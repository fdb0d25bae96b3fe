package clubs.zerotwo.com.miclubapp.wrappers.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The mail held for a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMailResponse {
}
