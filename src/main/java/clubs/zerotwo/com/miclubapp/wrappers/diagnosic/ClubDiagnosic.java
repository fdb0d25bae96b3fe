package clubs.zerotwo.com.miclubapp.wrappers.diagnosic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A field of the diagnosis form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubDiagnosic {
}
