package clubs.zerotwo.com.miclubapp.employees.wrappers.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the current user's schedule (getagenda).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSchedule {
}
