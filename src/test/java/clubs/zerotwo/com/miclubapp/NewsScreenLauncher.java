/*
 * Runs the app's start activity under Robolectric against ClubServerStandIn over the stubs/data
 * folder and prints what the news screen shows. That is either the message of a showing alert
 * dialog, or the section buttons and each list row's tag, title and visible like count. It then
 * tries to save a PNG of the window. Launch settings come from system properties and travel as
 * intent extras.
 */
package clubs.zerotwo.com.miclubapp;

import static clubs.zerotwo.com.miclubapp.ClubTestSupport.waitUntil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import clubs.zerotwo.com.miclubapp.activities.ClubStartActivity;
import clubs.zerotwo.com.miclubapp.activities.ClubStartActivity_;
import clubserver.ClubServerStandIn;

/**
 * The README's start: the club server stand-in over stubs/data, and the app's start activity
 * against it. Run only when asked: mvn -q test -Dtest=NewsScreenLauncher
 * Settings (-D): clubservice.idClub, clubservice.userType, clubservice.loginData,
 * clubservice.module (1, 2 or 3), clubservice.idSection and clubservice.idElement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsScreenLauncher {

    @Test
    public void launch() throws Exception {
        ClubServerStandIn standIn = ClubTestSupport.startStandIn(new File("stubs/data"));
        try {
            Intent intent = new Intent();
            // Each setting goes as a String extra under its bare name. A setting not given with -D
            // arrives as a null extra.
            for (String extra : new String[]{"idClub", "userType", "loginData", "module", "idSection", "idElement"}) {
                intent.putExtra(extra, System.getProperty("clubservice." + extra));
            }
            intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ClubStartActivity_.class);
            ClubStartActivity activity = Robolectric.buildActivity(ClubStartActivity_.class, intent).setup().get();
            // This wait ends once any dialog exists or the list has rows. If neither happens in
            // ten seconds it throws an AssertionError, and the finally block still stops the
            // server.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null || rows(activity) > 0);
            // An always-true condition makes waitUntil run the main looper for one more 20 ms
            // slice and return, so work queued right after the first rows can settle before the
            // screen is read.
            waitUntil(() -> true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only an AlertDialog that is still showing counts. After printing its message the
            // method returns, so no sections, rows or image are produced.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                TextView message = dialog.findViewById(android.R.id.message);
                System.out.println("Dialog: " + message.getText());
                return;
            }
            System.out.println("Sections:");
            ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sectionScrollView)).getChildAt(0);
            for (int i = 0; i < bar.getChildCount(); i++) {
                System.out.println("  [" + ((Button) bar.getChildAt(i)).getText() + "]");
            }
            System.out.println("News:");
            RecyclerView list = activity.findViewById(R.id.listView);
            // getChildCount counts only the rows the RecyclerView has laid out, so a long list
            // prints just its visible rows.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView likes = row.findViewById(R.id.likesCount);
                System.out.println("  " + text(row, R.id.tagNews) + " | " + text(row, R.id.titleNews)
                        + (likes.getVisibility() == View.VISIBLE ? " | likes " + likes.getText() : ""));
            }
            writePng(activity.getWindow().getDecorView());
        } finally {
            standIn.stop();
        }
    }

    /**
     * Gives zero while the activity has no listView view, so the first wait keeps polling until
     * the news layout exists.
     */
    private static int rows(ClubStartActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listView);
        return list == null ? 0 : list.getChildCount();
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    private static void writePng(View view) {
        try {
            // The bitmap takes the decor view's laid-out size. A zero width or height makes
            // createBitmap throw IllegalArgumentException, which the catch below turns into a
            // printed note.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File("target/news-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png.getPath());
        } catch (RuntimeException | java.io.IOException | LinkageError e) {
            System.out.println("No screen image here: " + e);
        }
    }
}
