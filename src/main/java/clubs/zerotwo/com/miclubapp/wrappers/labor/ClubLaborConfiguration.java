package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the labor module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLaborConfiguration {
}
