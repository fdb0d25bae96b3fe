/*
 * Drives the news fragment against ClubServerStandIn, mostly through ClubStartActivity_ and once
 * hosted alone in a bare activity. Canned JSON for login, news configuration, sections and news is
 * written before each start. Helpers read the screen back as section names and "tag|title|likes"
 * rows, and lastRequest reads the parameters the app sent. Each test starts the screen, waits for
 * rows or a dialog, then taps sections, likes or rows and waits again for the list to change.
 */
package clubs.zerotwo.com.miclubapp.fragments.main;

import static clubs.zerotwo.com.miclubapp.ClubTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.ClubTestSupport;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ClubNewsDetailActivity_;
import clubs.zerotwo.com.miclubapp.activities.ClubStartActivity_;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubSec;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmoduleInfo;
import clubserver.ClubServerStandIn;

/**
 * Job 2, the news screen in the start activity, against the club server stand-in, and the rules
 * it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubNewsFragmentTest {

    /**
     * Each test gets its own data folder, so files a test deletes or rewrites never reach the next
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ClubServerStandIn standIn;
    private Activity activity;

    @Before
    public void startStandIn() throws Exception {
        standIn = ClubTestSupport.startStandIn(folder.getRoot());
        data("siteoption", "[{\"colorClub\": \"#1B5E20\"}]");
        // A login whose credentials match this entry yields member 501 of club 1.
        // errorsAreShownAsADialog sends a different Clave and gets the login error instead.
        data("members", "[{\"credentials\": {\"Usuario\": \"socio\", \"Clave\": \"1234\"},"
                + " \"member\": {\"IDSocio\": \"501\", \"IDClub\": \"1\"}}]");
        // The plain keys serve the default module and the keys ending in 2 serve module 2. Likes
        // are on and comment icons off in the default module, and the reverse in module 2. Only
        // the default module names the user's own section.
        data("getconfiguracionnoticias", "[{\"allowLikeNews\": \"S\", \"allowIconCommentsNews\": \"N\","
                + " \"myNews\": \"Lo mío\", \"allowLikeNews2\": \"N\", \"allowIconCommentsNews2\": \"S\"}]");
        String sections = "[{\"IDSeccion\": \"10\", \"name\": \"Deportes\"}, {\"IDSeccion\": \"20\", \"name\": \"Social\"}]";
        // Both modules get the same sections and news, so eachModuleTakesItsOwnConfig tells them
        // apart only by the configuration and by which action names were requested.
        data("getseccion", sections);
        data("getseccionnoticia2", sections);
        // showLike records whether the member already likes an item. Tapping like on Cena (N,
        // count 0) sends HacerLike S and shows 1. On Squash (S, count 7) it sends N and shows 6.
        String news = "[{\"IDNoticia\": \"1\", \"IDSeccion\": \"10\", \"title\": \"Tenis\", \"showLike\": \"N\", \"likesCount\": 3},"
                + " {\"IDNoticia\": \"2\", \"IDSeccion\": \"10\", \"title\": \"Squash\", \"showLike\": \"S\", \"likesCount\": 7},"
                + " {\"IDNoticia\": \"3\", \"IDSeccion\": \"20\", \"title\": \"Cena\", \"text\": \"El viernes\", \"showLike\": \"N\", \"likesCount\": 0}]";
        data("getnoticias", news);
        data("getnoticias2", news);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    private void data(String action, String json) throws Exception {
        ClubTestSupport.writeData(folder.getRoot(), action, json);
    }

    /**
     * Extras come as name, value pairs, so the arguments must be even in number. The wait ends on
     * rows or on any dialog, so tests that expect an error still get past start.
     */
    private void start(String... extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubStartActivity_.class);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        activity = Robolectric.buildActivity(ClubStartActivity_.class, intent).setup().get();
        waitUntil(() -> !rows().isEmpty() || ShadowDialog.getLatestDialog() != null);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.listView);
    }

    /**
     * Each row shown as "tag|title|likes", likes being "-" when the like mark is hidden.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Returns an empty list, rather than failing, before an activity is built or while its
        // layout has no listView, so waitUntil can poll it from the very start.
        RecyclerView list = activity == null ? null : list();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView likes = row.findViewById(R.id.likesCount);
            rows.add(((TextView) row.findViewById(R.id.tagNews)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.titleNews)).getText() + "|"
                    + (likes.getVisibility() == View.VISIBLE ? likes.getText() : "-"));
        }
        return rows;
    }

    private List<String> sections() {
        // Reaches the bar the same way tapSection does: the scroll view's first child holds one
        // TextView per section, with the user's own section first.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sectionScrollView)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) names.add(((TextView) bar.getChildAt(i)).getText().toString());
        return names;
    }

    private void tapSection(int index) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.sectionScrollView)).getChildAt(0)).getChildAt(index).performClick();
    }

    private Map<String, String> lastRequest(String action) {
        return ClubTestSupport.lastRequest(standIn, action);
    }

    private String dialogMessage() {
        // Casts to AlertDialog, so any dialog shown is taken to be an alert. Gives null while no
        // dialog has been shown since the last ShadowDialog.reset.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newsScreen() throws Exception {
        start();
        // The user's own section takes its name from myNews and comes before the server's two
        // sections. Under it, all three items show.
        assertEquals(List.of("Lo mío", "Deportes", "Social"), sections());
        assertEquals(List.of("Deportes|Tenis|3", "Deportes|Squash|7", "Social|Cena|0"), rows());
        assertEquals("501", lastRequest("getseccion").get("IDSocio"));

        // Index 2 is Social, so only Cena remains and the news request carries IDSeccion 20.
        tapSection(2);
        waitUntil(() -> rows().size() == 1);
        assertEquals(List.of("Social|Cena|0"), rows());
        assertEquals("20", lastRequest("getnoticias").get("IDSeccion"));

        // The like request goes out while the main thread is not run.
        list().getChildAt(0).findViewById(R.id.likeImage).performClick();
        // Polls the request log with plain sleeps, which do not run the main looper. Only after
        // the request is seen does waitUntil run the looper, which moves Cena's count from 0 to 1.
        long end = System.currentTimeMillis() + 5000;
        while (lastRequest("setlikenoticias") == null && System.currentTimeMillis() < end) Thread.sleep(20);
        Map<String, String> like = lastRequest("setlikenoticias");
        assertEquals("3", like.get("IDNoticia"));
        assertEquals("S", like.get("HacerLike"));
        assertEquals("501", like.get("IDSocio"));
        waitUntil(() -> rows().equals(List.of("Social|Cena|1")));

        // The detail gets index 0, which is Cena's position in the filtered Social list, not its
        // third place among all news.
        list().getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, detail.getIntExtra("NEW_DETAIL_PARAM_INDEX", -1));
        // Building the detail from that intent shows Cena's title and text, so index 0 resolves to
        // the item shown in the current list.
        Activity detailActivity = Robolectric.buildActivity(ClubNewsDetailActivity_.class, detail).setup().get();
        assertEquals("Cena", ((TextView) detailActivity.findViewById(R.id.titleNews)).getText().toString());
        assertEquals("El viernes", ((TextView) detailActivity.findViewById(R.id.textNews)).getText().toString());

        // Comments are fetched directly through the client, outside the screen. Two empty objects
        // come back as two ClubCommentNews.
        data("getcomentariosnoticias", "[{}, {}]");
        List<ClubCommentNews> comments = ClubServiceClient_.getInstance_(activity)
                .getCommentNews("getcomentariosnoticias", "501", "20", "3");
        assertEquals(2, comments.size());
    }

    @Test
    public void theUserSectionIsSentAsAnEmptySection() throws Exception {
        start();
        // Moving to Deportes (two rows) and back to the user's section (three rows) makes the last
        // news request the one for the user's section, which must carry an empty IDSeccion rather
        // than an id.
        tapSection(1);
        waitUntil(() -> rows().size() == 2);
        tapSection(0);
        waitUntil(() -> rows().size() == 3);
        assertEquals("", lastRequest("getnoticias").get("IDSeccion"));
    }

    @Test
    public void eachModuleTakesItsOwnConfig() throws Exception {
        start("module", "2");
        // Module 2: likes off, its own "my news" name absent so the default stands.
        assertEquals(List.of("Mis noticias", "Deportes", "Social"), sections());
        assertEquals(List.of("Deportes|Tenis|-", "Deportes|Squash|-", "Social|Cena|-"), rows());
        // The comments icon shows because allowIconCommentsNews2 is S, the opposite of the default
        // module.
        View comments = list().getChildAt(0).findViewById(R.id.commentsImage);
        assertEquals(View.VISIBLE, comments.getVisibility());
        // This lastRequest wraps ClubTestSupport's and returns null instead of failing, so a
        // request that was never made can be asserted.
        assertNull(lastRequest("getnoticias"));
        assertTrue(lastRequest("getnoticias2") != null && lastRequest("getseccionnoticia2") != null);
    }

    @Test
    public void aLikeChangesNothingWhenTheServerRefusesIt() throws Exception {
        start();
        ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
        // With a token the server refuses, the like fails. The dialog ends with the server's
        // message, and the row keeps its count of 7.
        context.setTokenId("caducado");
        list().getChildAt(1).findViewById(R.id.likeImage).performClick();
        waitUntil(() -> dialogMessage() != null);
        assertTrue(dialogMessage().endsWith("Token no válido"));
        assertEquals("Deportes|Squash|7", rows().get(1));

        // With the token cleared, the same tap succeeds. Squash is already liked (showLike S), so
        // the like is withdrawn: HacerLike N, and 7 becomes 6.
        context.setTokenId(null);
        list().getChildAt(1).findViewById(R.id.likeImage).performClick();
        waitUntil(() -> rows().get(1).equals("Deportes|Squash|6"));
        assertEquals("N", lastRequest("setlikenoticias").get("HacerLike"));
    }

    @Test
    public void aDeepLinkOpensTheDetailAndFillsTheList() throws Exception {
        // idSection and idElement open one item directly. Section 10 is loaded, then the detail
        // for news 2 starts at index 1 of that section's list (Tenis 0, Squash 1).
        start("idSection", "10", "idElement", "2");
        // start only waits for rows, and the detail may start after them, so this waits until a
        // started activity is recorded.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClubNewsDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("NEW_DETAIL_PARAM_INDEX", -1));
        assertEquals("10", lastRequest("getnoticias").get("IDSeccion"));
        assertEquals(List.of("Deportes|Tenis|3", "Deportes|Squash|7"), rows());
    }

    /**
     * No start activity and no login run here, so member 501 is written into ClubContext before
     * the fragment loads.
     */
    @Test
    public void aSubmoduleKeepsOnlyItsSectionsAndHidesTheBar() throws Exception {
        ((ClubApplication) RuntimeEnvironment.getApplication()).getContext().writeMemberInfo(
                new com.fasterxml.jackson.databind.ObjectMapper().readValue("{\"IDSocio\": \"501\"}",
                        clubs.zerotwo.com.miclubapp.wrappers.ClubMember.class));
        ClubSubSec social = new ClubSubSec();
        social.idNewSection = "20";
        ClubSubmoduleInfo submodule = new ClubSubmoduleInfo();
        submodule.secNews = Collections.singletonList(social);
        // newInstance receives the action names for sections and news, and the submodule. Only
        // Social (20) is kept, so one row shows and the section bar is GONE.
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("actionSection", "getseccion");
        arguments.put("actionGetNews", "getnoticias");
        arguments.put("submodule", submodule);
        // A plain Activity hosts the fragment in android.R.id.content through the framework
        // FragmentManager.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, ClubNewsFragment.newInstance(arguments)).commit();
        waitUntil(() -> !rows().isEmpty());
        assertEquals(List.of("Social|Cena|0"), rows());
        assertEquals(View.GONE, activity.findViewById(R.id.sectionScrollView).getVisibility());
        // performClick still reaches a button inside a GONE bar. After the looper idles, the list
        // must still hold only Cena.
        tapSection(1);
        // idle runs only the main-looper tasks already due, without waitUntil's real-time sleeps.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Social|Cena|0"), rows());
    }

    @Test
    public void errorsAreShownAsADialog() throws Exception {
        // loginData replaces the default credentials. A wrong Clave yields the login error as a
        // dialog, and the news layout never appears, so listView is null.
        start("loginData", "{\"Usuario\": \"socio\", \"Clave\": \"mala\"}");
        assertEquals("Usuario o clave incorrectos", dialogMessage());
        assertNull(activity.findViewById(R.id.listView));

        // With getseccion.json deleted, the server refuses that action with its own message. The
        // dialog shows that message after a fixed prefix.
        new java.io.File(folder.getRoot(), "getseccion.json").delete();
        // reset forgets the first start's dialog, so start's wait and dialogMessage see only the
        // second run's dialog.
        ShadowDialog.reset();
        start();
        assertEquals("El servidor respondió con un error: Acción no disponible: getseccion", dialogMessage());
        assertTrue(rows().isEmpty());
    }
}
