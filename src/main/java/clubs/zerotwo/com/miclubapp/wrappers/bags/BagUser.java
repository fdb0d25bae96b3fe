package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A bag registered by the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BagUser {
}
