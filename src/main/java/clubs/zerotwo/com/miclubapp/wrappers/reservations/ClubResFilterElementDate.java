/*
 * Jackson fills both string fields and skips any unknown keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A filter for the elements of a reservation service, found by text or by list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResFilterElementDate {

    public String id;
    /**
     * Holds the server's string as given, and nothing here checks it.
     */
    public String typeSearch;
}
