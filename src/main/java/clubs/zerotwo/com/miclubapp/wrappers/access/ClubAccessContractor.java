package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A contractor access authorization of a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessContractor {
}
