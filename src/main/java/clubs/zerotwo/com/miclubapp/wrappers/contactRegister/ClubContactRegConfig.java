package clubs.zerotwo.com.miclubapp.wrappers.contactRegister;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the contact register module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubContactRegConfig {
}
