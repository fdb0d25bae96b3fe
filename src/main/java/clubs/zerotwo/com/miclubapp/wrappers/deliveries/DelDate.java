package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A day on which delivery is available.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelDate {
}
