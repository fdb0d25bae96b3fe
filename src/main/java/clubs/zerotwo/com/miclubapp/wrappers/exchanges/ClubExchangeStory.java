package clubs.zerotwo.com.miclubapp.wrappers.exchanges;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An exchange request the member has made.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubExchangeStory {
}
