package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The access module parameters for members or employees.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessParameters {
}
