package clubs.zerotwo.com.miclubapp.wrappers.faqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the FAQ module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFaqConfig {
}
