package clubs.zerotwo.com.miclubapp.wrappers.missingobj;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of lost objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MissingObjCategory {
}
