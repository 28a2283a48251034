/** Stand-in for an ads-internal status reporter. Not the real SDK. */
package status;

import android.util.Log;

public final class StatusReporter {
    private StatusReporter() {
    }

    public static void report() {
        Log.i("StatusReporter", "status reported");
    }
}
