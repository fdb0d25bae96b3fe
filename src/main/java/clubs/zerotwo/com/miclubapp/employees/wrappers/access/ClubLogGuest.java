package clubs.zerotwo.com.miclubapp.employees.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of a guest's entry and exit history in the second access module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLogGuest {
}
