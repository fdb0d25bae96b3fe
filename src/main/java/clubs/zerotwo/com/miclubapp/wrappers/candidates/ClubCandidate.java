package clubs.zerotwo.com.miclubapp.wrappers.candidates;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A candidate (postulado).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubCandidate {
}
