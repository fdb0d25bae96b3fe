package clubs.zerotwo.com.miclubapp.wrappers.billing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A member's bills for a period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubBillingResponse {
}
