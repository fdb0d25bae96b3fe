/*
 * Jackson fills plain string flags, image names and section names, with the suffixes 2 and 3
 * marking the second and third module. Callers pass whichever flag they need to allowAction rather
 * than reading a boolean per module.
 */
package clubs.zerotwo.com.miclubapp.wrappers.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The news configuration of the three news modules: image type, likes, comments and the name of
 * the member's own section for each, and the icons shared by all three.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNewsConfig {

    public String imageType;
    public String imageType2;
    public String imageType3;
    public String allowLikeNews;
    public String allowLikeNews2;
    public String allowLikeNews3;
    public String allowIconCommentsNews;
    public String allowIconCommentsNews2;
    public String allowIconCommentsNews3;
    public String likeImage;
    public String unlikeImage;
    public String commentsImage;
    public String myNews;
    public String myNews2;
    public String myNews3;

    /**
     * True when the server's flag is "S".
     */
    public boolean allowAction(String flag) {
        // Case is ignored and the call is made on the literal, so null gives false. For example,
        // allowAction(allowLikeNews2) returns true when that field holds "s".
        return "S".equalsIgnoreCase(flag);
    }
}
