package clubs.zerotwo.com.miclubapp.wrappers.vaccination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's vaccination information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubVaccineUserInformation {
}
