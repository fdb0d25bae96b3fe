package clubs.zerotwo.com.miclubapp.wrappers.workingaid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the working aids module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingAidConfig {
}
