package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the data returned after a hotel reservation is posted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelReservation {
}
