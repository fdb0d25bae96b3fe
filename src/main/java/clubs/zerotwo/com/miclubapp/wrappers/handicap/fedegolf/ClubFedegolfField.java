package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A golf course of a club in the golf federation's handicap service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfField {
}
