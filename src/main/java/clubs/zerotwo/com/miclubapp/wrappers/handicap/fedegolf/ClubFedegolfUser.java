package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A player (user) of the golf federation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfUser {
}
