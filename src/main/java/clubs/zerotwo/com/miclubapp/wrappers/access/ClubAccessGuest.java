package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A guest access authorization of a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessGuest {
}
