package clubs.zerotwo.com.miclubapp.wrappers.webview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A module shown in a web view.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubWebView {
}
