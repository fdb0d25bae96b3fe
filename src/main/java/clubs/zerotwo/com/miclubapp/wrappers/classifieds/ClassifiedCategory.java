package clubs.zerotwo.com.miclubapp.wrappers.classifieds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of classified ads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedCategory {
}
