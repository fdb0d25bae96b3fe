package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the events module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventConfig {
}
