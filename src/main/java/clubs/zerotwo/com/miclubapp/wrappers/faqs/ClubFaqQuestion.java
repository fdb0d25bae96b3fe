package clubs.zerotwo.com.miclubapp.wrappers.faqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A frequently asked question.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFaqQuestion {
}
