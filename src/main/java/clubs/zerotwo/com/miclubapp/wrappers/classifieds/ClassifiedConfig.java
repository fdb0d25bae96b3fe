package clubs.zerotwo.com.miclubapp.wrappers.classifieds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the classifieds module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedConfig {
}
