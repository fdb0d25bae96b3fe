package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A marker (marca) of a course in the golf federation service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfBrand {
}
