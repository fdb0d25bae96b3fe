package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A filter for the labor requests waiting for approval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFilter {
}
