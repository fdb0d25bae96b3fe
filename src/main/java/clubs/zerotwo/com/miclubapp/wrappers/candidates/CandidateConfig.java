package clubs.zerotwo.com.miclubapp.wrappers.candidates;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the candidates module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CandidateConfig {
}
