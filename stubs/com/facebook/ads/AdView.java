/** Stand-in for Facebook Audience Network's banner view. Not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Fakes a banner without any network request, unlike Audience Network, which fetches an ad; any
 * non-empty placement id loads a text view.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    /**
     * The size argument is ignored.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Loads; the result goes to the config's listener. */
    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = config.listener;
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onError(this, new AdError("no placement id"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Facebook banner");
            addView(text);
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
