package clubs.zerotwo.com.miclubapp.wrappers.valetParking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vehicle registered by the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMemberVehicle {
}
