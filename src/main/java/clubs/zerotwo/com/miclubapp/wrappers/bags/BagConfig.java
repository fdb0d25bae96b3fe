package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the bags module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BagConfig {
}
