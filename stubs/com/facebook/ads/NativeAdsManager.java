/** Stand-in for Facebook Audience Network's native ads manager. Not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads count ads; the result goes to the listener set by then. */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty() || count < 1) {
                if (listener != null) listener.onAdError(new AdError("no placement id or count"));
                return;
            }
            // Fills count placeholder ads locally, where the Audience Network SDK requests real
            // ads over the network.
            ads.clear();
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd("Ad " + i + " of " + count + " (" + placementId + ")"));
            }
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /** The next loaded ad, cycling; null when none is loaded. */
    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
