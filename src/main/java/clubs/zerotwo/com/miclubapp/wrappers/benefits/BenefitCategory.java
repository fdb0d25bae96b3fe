package clubs.zerotwo.com.miclubapp.wrappers.benefits;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of benefits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BenefitCategory {
}
