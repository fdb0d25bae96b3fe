package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the valet parking module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubParkingConfig {
}
