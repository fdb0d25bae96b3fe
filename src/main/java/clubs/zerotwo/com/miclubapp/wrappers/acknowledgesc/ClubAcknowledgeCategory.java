package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of acknowledgements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeCategory {
}
