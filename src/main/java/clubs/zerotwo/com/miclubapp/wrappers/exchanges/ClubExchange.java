package clubs.zerotwo.com.miclubapp.wrappers.exchanges;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A club with which members can make exchanges (canjes).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubExchange {
}
