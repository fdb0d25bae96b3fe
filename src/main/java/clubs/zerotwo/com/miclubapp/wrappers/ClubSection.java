/*
 * Jackson-bound section whose id comes from IDSeccion; its name is the label that
 * SectionScrollView puts on each button.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A section of a content module, such as a news section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSection {

    @JsonProperty("IDSeccion")
    public String id;
    public String name;

    /**
     * No-argument constructor that Jackson uses when binding JSON.
     */
    public ClubSection() {
    }

    public ClubSection(String id) {
        this.id = id;
    }

    public ClubSection(String id, String name, String image) {
        this.id = id;
        this.name = name;
    }
}
