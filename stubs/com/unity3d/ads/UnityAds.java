/** Stand-in for the Unity Ads entry point. Not the real SDK. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike real Unity Ads, nothing is fetched: any non-empty placement is ready once a non-empty
 * game id is given, and show displays nothing, only reporting start then COMPLETED.
 */
public final class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = gameId != null && !gameId.isEmpty();
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    /** Shows a ready placement: reports start, then finish; otherwise an error. */
    public static void show(Activity activity, String placementId) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!isReady(placementId)) {
            main.post(() -> {
                for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready: " + placementId);
            });
            return;
        }
        main.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsStart(placementId);
        });
        main.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, SHOW_ERROR
    }
}
