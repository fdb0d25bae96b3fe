package clubs.zerotwo.com.miclubapp.employees.wrappers.access2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A guest found by document number in the second access module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccess2Guest {
}
