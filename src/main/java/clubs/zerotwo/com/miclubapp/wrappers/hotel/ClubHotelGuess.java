package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A hotel guest of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelGuess {
}
