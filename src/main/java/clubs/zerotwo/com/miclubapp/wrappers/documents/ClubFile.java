package clubs.zerotwo.com.miclubapp.wrappers.documents;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A document of a dynamic documents module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFile {
}
