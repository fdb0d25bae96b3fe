package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An hour available for a reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHour {
}
