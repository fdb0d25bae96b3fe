package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A golf course that can be reserved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubGolfCourseResElement {
}
