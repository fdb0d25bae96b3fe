package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A tee available at a golf reservation hour.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubGolResHourTeeElement {
}
