/*
 * Hands out one ClubContext per process; getContext builds it on first call and is synchronized,
 * so two threads calling it at once still share one instance.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Application;

/**
 * The app: holds its one ClubContext.
 */
public class ClubApplication extends Application {

    private ClubContext context;

    public synchronized ClubContext getContext() {
        if (context == null) context = new ClubContext(this);
        return context;
    }
}
