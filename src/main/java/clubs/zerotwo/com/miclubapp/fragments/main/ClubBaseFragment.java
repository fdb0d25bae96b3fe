/*
 * Base for the app's fragments. onCreate fetches the shared ClubContext, and setupClubInfo copies
 * the club colour from it. The UI-thread helpers let background work toggle a progress view and
 * show message dialogs. Subclasses assign parentClubLayout and mProgressView themselves and
 * override init for work that needs the built views.
 */
package clubs.zerotwo.com.miclubapp.fragments.main;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;

/**
 * Base of the app's fragments: the club context and colour, the progress view and the dialogs.
 */
@EFragment
public abstract class ClubBaseFragment extends Fragment {

    protected ClubContext mContext;
    protected String colorClub;
    protected View parentClubLayout;
    protected View mProgressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so mContext is usable from then on; before onCreate runs it
        // is null.
        mContext = ((ClubApplication) getActivity().getApplication()).getContext();
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs once the views stand.
     */
    @AfterViews
    protected void init() {
    }

    /**
     * Call only after writeInfoClub has stored the site options; until then colorClub stays null.
     */
    protected void setupClubInfo() {
        colorClub = mContext.getColorClub();
    }

    @UiThread
    public void showProgressDialog(boolean show) {
        // Does nothing until a subclass assigns mProgressView.
        if (mProgressView != null) {
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @UiThread
    public void showDialogResponse(String message) {
        // A reply that arrives after the fragment has left its activity has no context to build a
        // dialog on, so it is dropped.
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Stands in for the analytics service, which can't be had here: the event is only logged.
     */
    public void setAnalyticsViewItem(String id, String title, String section, String type, String event) {
        // Joins the fields with spaces in the order event, type, id, title, section; a null field
        // prints as "null".
        Log.d("CLUB_ANALYTICS", event + " " + type + " " + id + " " + title + " " + section);
    }
}
