package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A reservation of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMyReservation {
}
