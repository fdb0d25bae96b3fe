package clubs.zerotwo.com.miclubapp.wrappers.benefits;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A benefit offered to members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Benefit {
}
