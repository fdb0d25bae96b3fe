package clubs.zerotwo.com.miclubapp.wrappers.reservations.modes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A mode of a reservation service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationMode {
}
