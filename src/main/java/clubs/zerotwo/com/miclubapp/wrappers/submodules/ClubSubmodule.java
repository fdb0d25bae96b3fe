package clubs.zerotwo.com.miclubapp.wrappers.submodules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A submodule of a module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSubmodule {
}
