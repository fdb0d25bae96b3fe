package clubs.zerotwo.com.miclubapp.wrappers.vaccination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the vaccination module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubVaccineConfiguration {
}
