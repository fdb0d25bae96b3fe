package clubs.zerotwo.com.miclubapp.wrappers.workingTools;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A working tool handed to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubWorkingToolResponse {
}
