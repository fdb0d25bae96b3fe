package clubs.zerotwo.com.miclubapp.wrappers.jobvacancies;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the job vacancies module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobVacancyConfig {
}
