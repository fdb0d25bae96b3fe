package clubs.zerotwo.com.miclubapp.wrappers.workingaid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A working aid the user can request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingAid {
}
