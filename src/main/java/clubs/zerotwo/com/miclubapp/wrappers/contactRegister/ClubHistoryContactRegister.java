package clubs.zerotwo.com.miclubapp.wrappers.contactRegister;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A contact record the user has registered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHistoryContactRegister {
}
