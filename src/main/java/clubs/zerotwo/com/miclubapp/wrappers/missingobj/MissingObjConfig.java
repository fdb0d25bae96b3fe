package clubs.zerotwo.com.miclubapp.wrappers.missingobj;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the lost objects module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MissingObjConfig {
}
