/*
 * Jackson binds only the IDSocio and IDClub keys into these two string ids; any other field in the
 * reply is ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club member, as login and getinfosocio send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMember {

    @JsonProperty("IDSocio")
    public String idMember;
    @JsonProperty("IDClub")
    public String idClub;
}
