package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the hotel module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelConfiguration {
}
