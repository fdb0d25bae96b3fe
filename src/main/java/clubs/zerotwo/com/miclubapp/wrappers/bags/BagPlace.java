package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A place offered by the bags module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BagPlace {
}
