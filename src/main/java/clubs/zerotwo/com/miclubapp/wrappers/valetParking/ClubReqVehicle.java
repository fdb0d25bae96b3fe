package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vehicle delivery request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReqVehicle {
}
