package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An element available on a reservation date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResDateElement {
}
