package clubs.zerotwo.com.miclubapp.wrappers.workingaid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's own working aid request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingAidsMyRequest {
}
