/*
 * Jackson wraps one entry's hour list and skips unknown keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * An entry of the hours reply; it holds the available hours.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHourResponse {

    /**
     * Null when the entry has no response key.
     */
    public List<ClubResHour> response;
}
