package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to an event payment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayResponse {
}
