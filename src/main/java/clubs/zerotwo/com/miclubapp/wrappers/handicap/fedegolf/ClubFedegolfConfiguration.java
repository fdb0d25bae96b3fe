package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the golf federation handicap module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfConfiguration {
}
