package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The end date the server computes for a vacation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VacationDate {
}
