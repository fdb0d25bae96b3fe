/*
 * Jackson fills one id from the reply and skips every other key, and the getter hands that id out.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A local notification; its id is what gets posted back as IDNotificacion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLocalNotification {

    @JsonProperty("IDNotificacion")
    public String notificationValue;

    public String getNotificationValue() {
        // Returns null when the reply carried no IDNotificacion key.
        return notificationValue;
    }
}
