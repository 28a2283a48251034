/** Stand-in for the Google Mobile Ads banner view (minified name). Not the real SDK. */
package c3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i_2 extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads; the result goes to the listener set by then. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = adSize != null && adUnitId != null && !adUnitId.isEmpty();
            if (ok) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("AdMob banner");
                addView(text);
            }
            if (listener != null) {
                if (ok) listener.A(); else listener.u(1);
            }
        });
    }
}
