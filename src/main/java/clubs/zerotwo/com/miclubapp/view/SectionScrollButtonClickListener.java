/*
 * Receives the zero-based position of the tapped button, not a section id.
 */
package clubs.zerotwo.com.miclubapp.view;

/**
 * Told which button of a SectionScrollView was tapped, by its index.
 */
public interface SectionScrollButtonClickListener {
    void onSectionButtonClicked(int id);
}
