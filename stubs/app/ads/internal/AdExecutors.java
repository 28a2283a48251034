/** Stand-in for the ads-internal executors. Not the real SDK. */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class AdExecutors {
    /** Runs each task on a new daemon thread. */
    public static final Executor background = task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        thread.start();
    };

    private AdExecutors() {
    }
}
