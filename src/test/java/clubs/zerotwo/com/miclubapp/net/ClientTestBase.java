/*
 * Base for the client tests. Before each test it starts ClubServerStandIn over the test's own
 * temporary folder, builds a plain Robolectric activity, and takes the application's ClubContext
 * and the ClubServiceClient_ instance for that activity. Subclasses write answers with data or
 * sameData, store a member with signIn, call the client, and then check the sent parameters with
 * lastRequest.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.io.IOException;
import java.util.Map;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.ClubTestSupport;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubserver.ClubServerStandIn;

/**
 * The client as AndroidAnnotations builds it, in an activity, against the club server stand-in
 * over the test's own data folder.
 */
public abstract class ClientTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ClubServerStandIn standIn;
    protected Activity activity;
    protected ClubContext context;
    protected ClubServiceClient client;

    @Before
    public void startClient() throws IOException {
        // The server starts before the activity and client are built, so clubservice.url already
        // names it by then.
        standIn = ClubTestSupport.startStandIn(folder.getRoot());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = ((ClubApplication) activity.getApplication()).getContext();
        client = ClubServiceClient_.getInstance_(activity);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /**
     * The data the stand-in answers the action with.
     */
    protected void data(String action, String json) throws IOException {
        ClubTestSupport.writeData(folder.getRoot(), action, json);
    }

    /**
     * Stores a signed-in member, as login does.
     */
    protected void signIn(String idMember) {
        ClubMember member = new ClubMember();
        member.idMember = idMember;
        // The club id is copied from the context, so the stored member belongs to the club
        // currently selected.
        member.idClub = context.getCurrentIdClub();
        context.writeMemberInfo(member);
    }

    /**
     * The parameters of the last request the stand-in received for the action.
     */
    protected Map<String, String> lastRequest(String action) {
        Map<String, String> last = ClubTestSupport.lastRequest(standIn, action);
        // Unlike ClubTestSupport.lastRequest, this never returns null: a missing request fails the
        // test and names the action.
        if (last == null) throw new AssertionError("no request for " + action);
        return last;
    }

    /**
     * A form to post, holding only the action.
     */
    protected static MultiValueMap<String, Object> form(String action) {
        // LinkedMultiValueMap keeps fields in the order they are added and allows several values
        // for one key.
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("action", action);
        return form;
    }

    /**
     * The same data for each of the actions.
     */
    protected void sameData(String json, String... actions) throws IOException {
        for (String action : actions) data(action, json);
    }
}
