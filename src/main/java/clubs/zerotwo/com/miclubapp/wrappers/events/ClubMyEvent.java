package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An event the user is registered for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMyEvent {
}
