package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a reservation payment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayReservationRes {
}
