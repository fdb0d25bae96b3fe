package clubs.zerotwo.com.miclubapp.wrappers.doors;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A door of a club section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSectionDoor {
}
