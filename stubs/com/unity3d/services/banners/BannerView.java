/** Stand-in for the Unity Ads banner view. Not the real SDK. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the Unity Ads banner, load fetches no ad and only shows a fixed text view, and the size
 * argument is ignored.
 */
public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /** Loads; the result goes to the listener set by then. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("no placement id"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Unity banner");
            addView(text);
            if (listener != null) listener.onBannerLoaded(this);
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
