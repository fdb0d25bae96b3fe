package clubs.zerotwo.com.miclubapp.wrappers.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A comment on a news item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubCommentNews {
}
