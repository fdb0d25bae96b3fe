package clubs.zerotwo.com.miclubapp.wrappers.guests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the guests module (version 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigGuestV1 {
}
