/*
 * Jackson wraps the tee list of one reply entry and skips other keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * An entry of the golf tee reply; it holds the tees.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResGolfElementResponse {

    /**
     * Bound from the key response. It stays null when that key is absent.
     */
    public List<ClubGolResHourTeeElement> response;
}
