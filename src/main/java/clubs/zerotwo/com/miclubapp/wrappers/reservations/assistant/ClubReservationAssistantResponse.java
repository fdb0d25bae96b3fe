/*
 * Jackson target for one entry of the assistants reply, with unknown keys ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * An entry of the assistants reply; it holds the assistants.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistantResponse {

    /**
     * Read from the key response. It is null, not empty, when that key is missing.
     */
    public List<ClubReservationAssistant> response;
}
