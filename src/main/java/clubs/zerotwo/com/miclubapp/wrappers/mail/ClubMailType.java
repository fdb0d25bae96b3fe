package clubs.zerotwo.com.miclubapp.wrappers.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A type of mail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMailType {
}
