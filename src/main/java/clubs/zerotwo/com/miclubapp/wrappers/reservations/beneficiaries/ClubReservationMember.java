package clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A member with the beneficiaries of a reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationMember {
}
