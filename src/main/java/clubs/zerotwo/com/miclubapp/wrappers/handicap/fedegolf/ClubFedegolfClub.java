package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A club in the golf federation's handicap service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfClub {
}
