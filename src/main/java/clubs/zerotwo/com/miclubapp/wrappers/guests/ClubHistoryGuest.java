package clubs.zerotwo.com.miclubapp.wrappers.guests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the entry and exit history of a member's guests or contractors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHistoryGuest {
}
