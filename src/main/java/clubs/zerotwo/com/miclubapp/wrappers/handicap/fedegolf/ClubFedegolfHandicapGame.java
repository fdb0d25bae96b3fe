package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A game counted for a player's handicap.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfHandicapGame {
}
