package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A turn type for a reservation date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResTurnType {
}
