package clubs.zerotwo.com.miclubapp.wrappers.classifieds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A classified ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Classified {
}
