/*
 * A single-field Jackson target, so any other keys in the token reply are dropped.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The token that the gettoken action issues; every other request sends it as TokenID.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubToken {

    /**
     * Binds the exact JSON key TokenID rather than the Java name tokenId.
     */
    @JsonProperty("TokenID")
    public String tokenId;
}
