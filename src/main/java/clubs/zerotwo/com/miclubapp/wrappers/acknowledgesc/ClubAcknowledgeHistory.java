package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An acknowledgement the user has sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeHistory {
}
