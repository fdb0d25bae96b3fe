package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's own labor requests.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLaborMyPermissions {
}
