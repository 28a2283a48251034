/*
 * Loads the ads configuration for the splash screen, then decides whether to leave the splash at
 * once. onAdsLoaded copies the build name and open-ad id into ActivitySplash fields, and
 * onPostExecute passes the raw result to parseAdsConfig before reading those fields. When an
 * open-ad id exists, the network is available and the build is one of four accepted names, devices
 * on API 29 or later get the c3 configuration, the an2 call and an AppOpenManager2. Every other
 * path ends in goToNext.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Build;

import app.guide.AdsConfigTask;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySplash;
import com.gallerel.fridaynightfunkin.modroblx.Applications.AppOpenManager2;

import app.ads.internal.an2;

public class SplashLoadTask extends AdsConfigTask {
    public final ActivitySplash splash;

    public SplashLoadTask(ActivitySplash splash, Context context, String adsConfigUrl) {
        super(context, adsConfigUrl);
        this.splash = splash;
    }

    @Override
    public void onLoadStart() { }

    @Override
    public void onAdsLoaded(String adBuild, String adMobId,
                            String bannerAdmob, String interstitialAdmob, String nativeAdmob,
                            String bannerFacebook, String interstitialFacebook, String nativeFacebook,
                            String unityId, String testModeUnity,
                            String bannerUnity, String interstitialUnity, String openAdId) {
        try {
            // Null values keep whatever the splash already holds, so a partial config leaves the
            // earlier values in place.
            if (adBuild != null) this.splash.adBuild = adBuild;
            if (openAdId != null) this.splash.openAdId = openAdId;
        } catch (Exception ignored) { }
    }

    @Override
    public void onAdsResult(String data, String status) { }

    @Override
    public void onPostExecute(Object o) {
        super.parseAdsConfig((String) o);
        boolean hasAdmobOpen = this.splash.openAdId != null;
        if (hasAdmobOpen && isNetworkAvailable()) {
            String build = this.splash.adBuild;
            // e.g. adBuild "mixaf" enables the open-ad path, while "facebook" or "unity" falls
            // through to goToNext.
            boolean adUsed = build.equals("admob")
                    || build.equals("mix")
                    || build.equals("mixaf")
                    || build.equals("mixau");
            if (adUsed) {
                ActivitySplash activity = this.splash;
                String openId = activity.openAdId;
                // Below API 29 the splash moves on with no open-ad setup.
                if (Build.VERSION.SDK_INT < 29) {
                    activity.goToNext();
                } else {
                    c3.s_2.a_2 builder = c3.q_2.k().a();
                    builder.c(1);
                    builder.b("G");
                    c3.q_2.n(builder.a());
                    h3.c_2 adListener = new SplashAdListener(activity);
                    an2.e().b(activity, null, adListener);
                    if (Build.VERSION.SDK_INT >= 29) {
                        new AppOpenManager2(activity, openId);
                    }
                }
                // The return keeps the goToNext below from also running on this path.
                return;
            }
        }
        this.splash.goToNext();
    }
}
