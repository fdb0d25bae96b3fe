package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A delivery order placed by the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderUser {
}
