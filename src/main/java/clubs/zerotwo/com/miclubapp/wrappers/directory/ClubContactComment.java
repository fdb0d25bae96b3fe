package clubs.zerotwo.com.miclubapp.wrappers.directory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A rating or comment on a directory contact.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubContactComment {
}
