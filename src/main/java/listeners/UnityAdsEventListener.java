/*
 * Receives Unity Ads callbacks for placements becoming ready, starting, finishing and failing.
 * Every handler here is empty, so registering this listener changes nothing in what the app shows.
 */
package listeners;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads events. MyApplication checks isReady before each show, so no event needs handling
 * here.
 */
public class UnityAdsEventListener implements IUnityAdsListener {
    /**
     * Kept for the application that registers the listener; no handler reads it.
     */
    public final MyApplication application;

    public UnityAdsEventListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
