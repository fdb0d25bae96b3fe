package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the hotel room availability for the requested dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelResponse {
}
