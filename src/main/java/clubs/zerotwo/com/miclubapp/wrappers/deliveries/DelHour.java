package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An hour at which delivery is available on a day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelHour {
}
