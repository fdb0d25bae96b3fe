/*
 * Jackson binds each reply into this generic envelope, and the caller picks the payload type
 * through T.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of every server answer: its status, its message and the data it carries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubServerResponse<T> {

    /**
     * Stays false when the reply has no status key.
     */
    public boolean status;
    public String message;
    public T data;
}
