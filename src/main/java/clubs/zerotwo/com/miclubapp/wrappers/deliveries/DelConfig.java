package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of a delivery option.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelConfig {
}
