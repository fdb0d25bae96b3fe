package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the acknowledgements module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeConfig {
}
