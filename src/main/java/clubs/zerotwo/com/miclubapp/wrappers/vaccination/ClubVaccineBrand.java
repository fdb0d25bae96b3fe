package clubs.zerotwo.com.miclubapp.wrappers.vaccination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A vaccine brand.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubVaccineBrand {
}
