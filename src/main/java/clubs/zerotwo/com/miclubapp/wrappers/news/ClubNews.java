/*
 * Jackson maps the news JSON onto public fields, with the two ids read from their Spanish keys,
 * and hasMakeLike turns the like flag into a boolean.
 */
package clubs.zerotwo.com.miclubapp.wrappers.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A news item of a news module. showLike is the server's "S"/"N" flag: "S" when the member has
 * liked the item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNews {

    @JsonProperty("IDNoticia")
    public String idNews;
    public String title;
    public String text;
    @JsonProperty("IDSeccion")
    public String idSection;
    public String tagName;
    public String showLike;
    public Integer likesCount;

    public boolean hasMakeLike() {
        // The call is made on the literal, so a null showLike gives false. Case is ignored, so "s"
        // also counts, and any other value gives false.
        return "S".equalsIgnoreCase(showLike);
    }
}
