package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A restaurant that takes delivery orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryRestaurant {
}
