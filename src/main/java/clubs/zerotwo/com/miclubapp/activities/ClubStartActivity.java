/*
 * Starts the app. onCreate stores the club and user type in ClubContext, fills the remaining
 * extras from defaults and calls start. start loads the site options and signs in on a background
 * thread. On success, showNews runs on the UI thread, picks the news actions for the module and
 * puts a ClubNewsFragment in the activity's content. Every failure instead ends in one dialog from
 * showMessage.
 */
package clubs.zerotwo.com.miclubapp.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;

import java.io.IOException;
import java.util.HashMap;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.ClubServicesConstants;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.fragments.main.ClubNewsFragment;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;

/**
 * The start: loads the club's site options, signs in, and shows the news of the module chosen
 * (1, 2 or 3). The club, user type, login data and module come from the intent, with defaults in
 * string resources; idSection and idElement open a news item directly.
 */
@EActivity
public class ClubStartActivity extends Activity {

    @Bean
    ClubServiceClient service;
    @Extra
    String idClub;
    @Extra
    String userType;
    @Extra
    String loginData;
    @Extra
    String module;
    @Extra
    String idSection;
    @Extra
    String idElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClubContext context = ((ClubApplication) getApplication()).getContext();
        // Empty or missing extras fall back to string resources. The club and user type are stored
        // before start because getCurrentIdClub and getKeyParamWSUserId read them back from
        // ClubContext.
        context.setCurrentIdClub(TextUtils.isEmpty(idClub) ? getString(R.string.default_id_club) : idClub);
        context.setUserType(TextUtils.isEmpty(userType) ? getString(R.string.default_user_type) : userType);
        // loginData and module live only in these fields; unlike the club and user type, they are
        // not written to ClubContext.
        if (TextUtils.isEmpty(loginData)) loginData = getString(R.string.default_login_data);
        if (TextUtils.isEmpty(module)) module = getString(R.string.default_news_module);
        start();
    }

    /**
     * Runs off the UI thread because the network calls block. Site options are fetched before
     * login, and an exception from either call ends the run with a single dialog.
     */
    @Background
    void start() {
        try {
            service.getSystemParameters(this, null);
            // A null login reply gets the same message as an unreachable server (IOException).
            if (service.login(this, loginData) == null) {
                showMessage(getString(R.string.server_not_found));
            } else {
                showNews();
            }
        } catch (IOException e) {
            showMessage(getString(R.string.server_not_found));
        } catch (ClubServiceClient.TimeOutException e) {
            showMessage(getString(R.string.conection_error));
        } catch (ClubServiceClient.ServerDataException e) {
            showMessage(e.getMessage());
        }
    }

    @UiThread
    void showNews() {
        HashMap<String, Object> arguments = new HashMap<>();
        // Only "2" and "3" choose other action pairs; "1", any other text and the resource default
        // all fall through to the content-section actions.
        if ("2".equals(module)) {
            arguments.put("actionSection", ClubServicesConstants.SERVER_NEWS_2_SECTION);
            arguments.put("actionGetNews", ClubServicesConstants.SERVER_NEWS_2);
        } else if ("3".equals(module)) {
            arguments.put("actionSection", ClubServicesConstants.SERVER_GET_NEWS_3_SECTION);
            arguments.put("actionGetNews", ClubServicesConstants.SERVER_NEWS_3);
        } else {
            arguments.put("actionSection", ClubServicesConstants.SERVER_CONTENT_SECTION);
            arguments.put("actionGetNews", ClubServicesConstants.SERVER_NEWS);
        }
        // Passed through unchanged, so they are null when the intent did not carry them.
        arguments.put("idSection", idSection);
        arguments.put("idElement", idElement);
        // The activity sets no layout of its own, so the fragment replaces the window's content
        // root.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, ClubNewsFragment.newInstance(arguments))
                .commit();
    }

    /**
     * Marked for the UI thread because start calls it from the background thread, and dialogs have
     * to be built on the main thread.
     */
    @UiThread
    void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
