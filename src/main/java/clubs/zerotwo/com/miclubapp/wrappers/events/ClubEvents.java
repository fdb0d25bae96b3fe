package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A club event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubEvents {
}
