package clubs.zerotwo.com.miclubapp.employees.wrappers.access2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An object registered for a guest in the second access module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccess2Object {
}
