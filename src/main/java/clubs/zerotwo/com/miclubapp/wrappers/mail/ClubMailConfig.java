package clubs.zerotwo.com.miclubapp.wrappers.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the mail module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMailConfig {
}
