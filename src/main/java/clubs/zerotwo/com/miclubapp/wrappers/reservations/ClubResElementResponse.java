/*
 * Jackson wraps the element list of one reply entry and skips unknown keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * An entry of the elements-by-hour reply; it holds the elements.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResElementResponse {

    /**
     * Bound from the JSON key response. It stays null when that key is absent.
     */
    public List<ClubResElement> response;
}
