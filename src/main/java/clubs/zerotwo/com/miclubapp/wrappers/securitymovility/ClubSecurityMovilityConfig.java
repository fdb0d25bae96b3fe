package clubs.zerotwo.com.miclubapp.wrappers.securitymovility;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the road safety forms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSecurityMovilityConfig {
}
