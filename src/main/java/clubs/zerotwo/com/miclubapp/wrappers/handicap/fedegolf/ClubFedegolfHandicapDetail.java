package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The detail of one game counted for a player's handicap.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfHandicapDetail {
}
