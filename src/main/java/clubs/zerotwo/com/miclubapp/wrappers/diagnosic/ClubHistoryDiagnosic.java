package clubs.zerotwo.com.miclubapp.wrappers.diagnosic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A health diagnosis the user has filled in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHistoryDiagnosic {
}
