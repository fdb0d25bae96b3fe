/*
 * A Jackson-bound wrapper whose only mapped field is the list of answers, one per notification.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The reply to flagging local notifications; it holds the answer for each one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResponseFlagNotification {

    /**
     * Null, not an empty list, when the reply lacks respNot.
     */
    public List<ClubFlagLocalNotification> respNot;
}
