package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer for one local notification that was flagged.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFlagLocalNotification {
}
