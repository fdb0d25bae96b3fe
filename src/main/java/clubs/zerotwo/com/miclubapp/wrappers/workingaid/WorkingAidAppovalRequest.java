package clubs.zerotwo.com.miclubapp.wrappers.workingaid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A working aid request waiting for the user's approval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingAidAppovalRequest {
}
