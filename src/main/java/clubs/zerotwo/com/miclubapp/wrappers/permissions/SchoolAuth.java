package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A school exit authorization of a member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolAuth {
}
