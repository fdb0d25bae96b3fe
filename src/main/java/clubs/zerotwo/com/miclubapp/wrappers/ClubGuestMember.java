package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A guest invited by a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubGuestMember {
}
