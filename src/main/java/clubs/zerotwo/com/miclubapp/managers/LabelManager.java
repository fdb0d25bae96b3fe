/*
 * Writes the labels JSON to labels.json in the app's private files folder; the singleton holds no
 * state beyond the file name.
 */
package clubs.zerotwo.com.miclubapp.managers;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the app's labels, as the server sends them, in a file of the app's files folder.
 */
public class LabelManager {

    public static final String LABELS_FILE = "labels.json";
    private static LabelManager instance;

    public static synchronized LabelManager getInstance() {
        if (instance == null) instance = new LabelManager();
        return instance;
    }

    public void saveFile(Context context, String json) throws IOException {
        // Opening without append truncates the file, so each save replaces the whole previous
        // text. The stream is closed even if the write fails, and the IOException reaches the
        // caller.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), LABELS_FILE))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }
}
