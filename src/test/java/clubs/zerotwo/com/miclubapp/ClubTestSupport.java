/*
 * Shared helpers for the Robolectric tests. startStandIn runs ClubServerStandIn over a data folder
 * and sets the clubservice.url system property to its URL. writeData drops one JSON answer per
 * action into that folder, lastRequest searches the requests the server recorded, and waitUntil
 * runs the main looper while background threads work. The tests call startStandIn before building
 * any activity or client, and stop the server afterwards.
 */
package clubs.zerotwo.com.miclubapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import clubserver.ClubServerStandIn;

/**
 * Starts the club server stand-in for a test and lets the app's threads run.
 */
public final class ClubTestSupport {

    private ClubTestSupport() {
    }

    /**
     * Starts the stand-in on a free port over the folder and points the app's clubservice.url
     * setting at it.
     */
    public static ClubServerStandIn startStandIn(File dataFolder) throws IOException {
        ClubServerStandIn standIn = new ClubServerStandIn(0, dataFolder);
        standIn.start();
        System.setProperty("clubservice.url", standIn.getUrl());
        return standIn;
    }

    /**
     * Writes the data that the stand-in answers an action with.
     */
    public static void writeData(File dataFolder, String action, String json) throws IOException {
        // The file name is the action plus ".json", so writing the same action again replaces its
        // answer. UTF-8 keeps accented text in the JSON intact.
        Files.write(new File(dataFolder, action + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The parameters of the last request the stand-in received for the action, or null.
     */
    public static Map<String, String> lastRequest(ClubServerStandIn standIn, String action) {
        Map<String, String> last = null;
        for (Map<String, String> request : standIn.getRequests()) {
            // The loop never breaks, so a later matching request replaces an earlier one and the
            // last in getRequests order wins. If no request matches, the result is null.
            if (action.equals(request.get("action"))) last = request;
        }
        return last;
    }

    /**
     * Runs the main looper, and lets background work go on, until the condition holds (at most
     * ten seconds).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the main-looper tasks due within 20 ms of Robolectric's clock, then
            // sleeps 10 ms of real time so background threads can post their results. The
            // ten-second deadline is measured in real time, not looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached in ten seconds");
    }
}
