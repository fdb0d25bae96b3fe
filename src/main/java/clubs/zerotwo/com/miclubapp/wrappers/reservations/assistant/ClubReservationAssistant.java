package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An assistant who can join a reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistant {
}
