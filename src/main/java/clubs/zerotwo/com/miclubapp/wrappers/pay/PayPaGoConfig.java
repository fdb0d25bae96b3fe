package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the payment gateway.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayPaGoConfig {
}
