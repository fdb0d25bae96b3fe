package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A group that acknowledgements can be sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeGroup {
}
