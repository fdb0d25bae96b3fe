/*
 * Jackson maps a nested JSON array and ignores all other keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A reservation service, with the elements of its dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResService {

    /**
     * Bound from a JSON array of arrays, so each inner list is one group of date elements.
     */
    public List<List<ClubResDateElement>> dateElements;
}
