/*
 * A process-wide singleton that calls every registered listener when notifyWriteDB runs. Listeners
 * run on the caller's thread, in the order they were added.
 */
package clubs.zerotwo.com.miclubapp.homedbManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the listeners registered with it that ClubContext's module lists were rewritten.
 */
public class ModulesWriteDBManager {

    public interface OnModulesWriteListener {
        void onModulesWritten();
    }

    private static ModulesWriteDBManager instance;
    /**
     * Copy-on-write, so a listener may register another during notifyWriteDB. The loop walks a
     * snapshot, so the newcomer is first called on the next notify. A listener added twice is
     * called twice.
     */
    private final List<OnModulesWriteListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized ModulesWriteDBManager getInstance() {
        if (instance == null) instance = new ModulesWriteDBManager();
        return instance;
    }

    public void addListener(OnModulesWriteListener listener) {
        listeners.add(listener);
    }

    public void notifyWriteDB() {
        for (OnModulesWriteListener listener : listeners) {
            listener.onModulesWritten();
        }
    }
}
