/*
 * A lazily created, process-wide singleton carries state between screens. One screen calls the
 * setters, and the detail screen reads the values later, so the setters must run first. No method
 * here ever clears the stored values.
 */
package clubs.zerotwo.com.miclubapp.wrappers.news;

import java.util.List;

/**
 * Hands the news detail screen the list shown, the news config and the module selected.
 */
public class NewModuleContext {

    private static NewModuleContext instance;

    private List<ClubNews> newsList;
    private ClubNewsConfig newsConfig;
    private String moduleSelected;

    /**
     * Synchronized so that two first calls cannot build two instances. The fields themselves have
     * no locking.
     */
    public static synchronized NewModuleContext getInstance() {
        if (instance == null) instance = new NewModuleContext();
        return instance;
    }

    public List<ClubNews> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<ClubNews> newsList) {
        // Keeps the caller's reference, not a copy, so later changes to that list show through the
        // getter.
        this.newsList = newsList;
    }

    public void setNewsConfig(ClubNewsConfig newsConfig) {
        this.newsConfig = newsConfig;
    }

    public void setModuleSelected(String moduleSelected) {
        this.moduleSelected = moduleSelected;
    }
}
