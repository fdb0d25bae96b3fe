package clubs.zerotwo.com.miclubapp.wrappers.jobvacancies;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A job vacancy offered to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobVacancy {
}
