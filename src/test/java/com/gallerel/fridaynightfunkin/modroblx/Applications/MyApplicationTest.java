/*
 * Tests MyApplication's ad setup under Robolectric: the ads config download and its offline cache,
 * a malformed config, the network rotation in the mix modes, and the app open manager's rule of
 * showing an ad or fetching a new one. startedApp waits until openAdUnitId is set, which these
 * tests take as the config having been read. Foreground and background come from
 * ProcessLifecycleOwner's registry, and runWatchingForShownAd samples the static isShowingAd flag
 * after each main-looper task.
 */
package com.gallerel.fridaynightfunkin.modroblx.Applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;

import app.guide.AdsConfigTask;

import c3.i_2;

import configserver.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @BeforeClass
    public static void serve() {
        // No app-open id: the app's own app open manager loads none, so only the test's shows.
        TestHost.serve("admob", null);
    }

    MyApplication startedApp() throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // openAdUnitId is null until the config is parsed; with no id served it becomes an empty
        // string, as the malformed-config test asserts.
        TestHost.idleUntil(() -> app.openAdUnitId != null);
        return app;
    }

    @Test
    public void downloadedConfigIsCachedAndReadBackOffline() throws Exception {
        MyApplication app = startedApp();
        assertEquals("admob", app.adNetwork);
        assertTrue(app.adMobBanner != null && app.interstitialAd != null);

        // With adNetwork cleared and no active network, the refetch can only bring "admob" back
        // from the stored copy of the earlier download.
        app.adNetwork = "";
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.fetchConfig(TestHost.server.url());
        TestHost.idleUntil(() -> !app.adNetwork.isEmpty());
        assertEquals("admob", app.adNetwork);
    }

    @Test
    public void malformedConfigReportsFailedAndKeepsTheValues() throws Exception {
        MyApplication app = startedApp();
        // A server whose response is cut-off JSON.
        ConfigServer bad = ConfigServer.start("{\"GuideData\": [");
        try {
            List<String> reported = new ArrayList<>();
            // This task parses the bad response itself and records only the result string passed
            // to onAdsResult.
            new AdsConfigTask(app, bad.url()) {
                @Override
                public void onLoadStart() {
                }

                @Override
                public void onPostExecute(Object result) {
                    parseAdsConfig((String) result);
                }

                @Override
                public void onAdsResult(String data, String result) {
                    reported.add(result);
                }

                @Override
                public void onAdsLoaded(String networkAds, String adMobId, String bannerAdmob,
                        String interstitialAdmob, String nativeAdmob, String bannerFacebook,
                        String interstitialFacebook, String nativeFacebook, String unityId,
                        String testModeUnity, String bannerUnity, String interstitialUnity,
                        String appOpenAdmob) {
                }
            }.execute();
            // The app fetches the same bad config; values from the earlier good load must survive
            // it.
            app.fetchConfig(bad.url());
            TestHost.idleUntil(() -> !reported.isEmpty());
            // Parsing reports exactly one result, "failed".
            assertEquals("[failed]", reported.toString());
            assertEquals("admob", app.adNetwork);
            // Empty because the good config carried no app open id, not because of the failure.
            assertEquals("", app.openAdUnitId);
        } finally {
            bad.stop();
        }
    }

    @Test
    public void mixRotationsFollowTheirSequence() throws Exception {
        MyApplication app = startedApp();
        // New banner objects from each network, so the identity of the attached child shows which
        // network was picked.
        app.adMobBanner = new i_2(app);
        app.facebookBanner = new AdView(app, "facebook-banner", AdSize.BANNER_HEIGHT_50);
        RelativeLayout layout = new RelativeLayout(app);
        // Banners: after the random first pick, AdMob and Facebook take turns.
        app.showBannerForNetwork("mix", layout);
        for (int i = 0; i < 4; i++) {
            Object before = layout.getChildAt(0);
            app.showBannerForNetwork("mix", layout);
            // Every call swaps the attached banner, so the two networks alternate.
            assertNotSame(before, layout.getChildAt(0));
        }
        // Interstitials: after the random first pick, AdMob, then Facebook, then Unity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        app.showInterstitialForNetwork("mix", activity);
        String order = "AFU";
        // "AFU" turns the shown letter into an index, read from the flags by shownInterstitial.
        int previous = order.indexOf(shownInterstitial(app));
        for (int i = 0; i < 6; i++) {
            app.showInterstitialForNetwork("mix", activity);
            int shown = order.indexOf(shownInterstitial(app));
            // Each pick is the previous index plus one mod 3; after Unity (2) comes AdMob (0).
            assertEquals((previous + 1) % 3, shown);
            previous = shown;
        }
    }

    @Test
    public void mixPairsPickOnlyTheirOwnNetworksFirst() throws Exception {
        MyApplication app = startedApp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        for (int i = 0; i < 20; i++) {
            // Flags are cleared before each call, so only the network that this call showed is
            // set.
            app.interstitialAdmobShown = app.interstitialFacebookShown = app.interstitialUnityShown = false;
            app.showInterstitialForNetwork("mixfu", activity);
            // mixfu may show only Facebook or Unity. Repeating covers the random first pick and
            // the turns after it.
            assertTrue(app.interstitialFacebookShown || app.interstitialUnityShown);
            app.interstitialAdmobShown = app.interstitialFacebookShown = app.interstitialUnityShown = false;
            app.showInterstitialForNetwork("mixau", activity);
            assertTrue(app.interstitialAdmobShown || app.interstitialUnityShown);
        }
    }

    static char shownInterstitial(MyApplication app) {
        // Unity is checked before Facebook, and AdMob is assumed when neither flag is set.
        return app.interstitialUnityShown ? 'U' : app.interstitialFacebookShown ? 'F' : 'A';
    }

    @Test
    public void appOpenAdShowsWhenFreshAndIsFetchedAgainWhenOld() throws Exception {
        MyApplication app = startedApp();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The process starts stopped, so the later ON_START counts as a return to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // A manager the test makes with its own id, separate from the app's manager, which has
        // none.
        AppOpenManager manager = new AppOpenManager(app, "admob-open");
        manager.fetchAd();
        TestHost.idleUntil(() -> manager.appOpenAd != null);

        // Coming to the foreground shows the fresh ad; once dismissed, the next one is fetched.
        d3.a_2 fresh = manager.appOpenAd;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(runWatchingForShownAd());
        // After the shown ad, a new ad object is loaded in its place.
        TestHost.idleUntil(() -> manager.appOpenAd != null);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(fresh, manager.appOpenAd);

        // Back in the foreground with an ad loaded more than four hours ago: it is replaced, not
        // shown.
        d3.a_2 old = manager.appOpenAd;
        // Moves loadTime back by 14,400,000 ms plus 1 ms, putting the ad just past four hours old.
        manager.loadTime -= 4 * 3600 * 1000L + 1;
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // No ad shows during these tasks; the stale one is refetched instead.
        assertFalse(runWatchingForShownAd());
        TestHost.idleUntil(() -> manager.appOpenAd != old);
        assertNotSame(old, manager.appOpenAd);
    }

    /** Runs the main looper's tasks one by one; whether an app open ad showed meanwhile. */
    static boolean runWatchingForShownAd() {
        boolean shown = false;
        // Checking after every task catches a show that has already ended by the time the looper
        // is idle.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // |= keeps the result true once a show has been seen.
            shown |= AppOpenManager.isShowingAd;
        }
        return shown;
    }
}
