package clubs.zerotwo.com.miclubapp.wrappers.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A notification sent to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNotification {
}
