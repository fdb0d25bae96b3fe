package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An element of a reservation service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResElement {
}
