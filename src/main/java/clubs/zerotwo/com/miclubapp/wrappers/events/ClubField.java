package clubs.zerotwo.com.miclubapp.wrappers.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A dynamic form field (guest, contractor or employee entry forms).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubField {
}
