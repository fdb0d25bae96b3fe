package clubs.zerotwo.com.miclubapp.wrappers.documents;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A personal document of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFilePersonalDocument {
}
