package clubs.zerotwo.com.miclubapp.employees.wrappers.access2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the second access module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccess2Configuration {
}
