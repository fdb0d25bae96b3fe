package clubs.zerotwo.com.miclubapp.wrappers.billing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The detail of a member's bill.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubBilling {
}
