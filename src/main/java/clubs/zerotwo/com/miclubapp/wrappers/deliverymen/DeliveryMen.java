package clubs.zerotwo.com.miclubapp.wrappers.deliverymen;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the delivery men list for a house.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryMen {
}
