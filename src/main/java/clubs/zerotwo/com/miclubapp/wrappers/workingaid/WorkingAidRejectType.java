package clubs.zerotwo.com.miclubapp.wrappers.workingaid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A reason for rejecting a working aid request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingAidRejectType {
}
