/*
 * Holds the ad state for the whole process. At startup it fetches a remote ad configuration,
 * copies its ids into fields, and initializes the networks that adNetwork names; for values that
 * include AdMob it also starts an AppOpenManager. Activities then call showBanner and
 * showInterstitialForNetwork. These route by the network string, and in the mixed modes they
 * rotate between networks using the banner and interstitial shown flags kept on this instance. The
 * attach methods move one shared banner view into whichever layout asks for it, and a static
 * context and MediaPlayer back playSound.
 */
package com.gallerel.fridaynightfunkin.modroblx.Applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c3.c_2;
import c3.i_2;
import c3.n_2;
import c3.q_2;
import c3.s_2;

import app.guide.AdsConfigTask;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

import listeners.MobileAdsInitListener;
import listeners.SoundCompletionListener;
import listeners.UnityAdsEventListener;

/** Application class that loads the remote ad configuration and initializes, loads and shows ads. */
public class MyApplication extends Application {
    /**
     * Set in onCreate before fetchConfig runs; playSound depends on it, so it cannot work before
     * onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Replaced on every playSound call, so only the latest player stays reachable through this
     * field.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Created in initAdmob; it stays null when the configured network has no AdMob part, and
     * showAdmobInterstitial checks for that.
     */
    public n_2 interstitialAd;

    public static void playSound(int rawRes) {
        // rawRes must name a playable raw resource. The player is built from the application
        // context, so it does not depend on any activity.
        mediaPlayer = MediaPlayer.create(appContext, rawRes);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(0.2f, 0.2f);
        // Any exception from prepare is printed and ignored, so start still runs.
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnCompletionListener(new SoundCompletionListener());
        mediaPlayer.start();
    }

    /**
     * Each banner field holds one view instance that is reused across layouts. It stays null until
     * the matching init method runs, or loadUnityBanner for Unity.
     */
    public i_2 adMobBanner;
    public InterstitialAd facebookInterstitial;
    public AdView facebookBanner;

    public String openAdUnitId = null;
    /**
     * Empty until the config arrives, so showBanner and showInterstitialForNetwork match no branch
     * and show nothing before then.
     */
    public String adNetwork = "";
    public String admobAppId = "";
    public String admobNativeId = "";
    public String facebookNativeId = "";
    public String unityGameId = "";
    public String unityBannerPlacement = "";
    public String unityInterstitialPlacement = "";
    /**
     * Stays true unless the config's test mode text equals "false" ignoring case; any other text,
     * such as "no" or "0", keeps test mode on.
     */
    public Boolean unityTestMode = true;
    public BannerView unityBanner;

    public String tag = "yoyo";

    /**
     * These flags and the banner flags below hold the rotation state for the mixed modes. They
     * live on the application, so rotation carries on across activities for the life of the
     * process.
     */
    public boolean interstitialAdmobShown = false;
    public boolean interstitialFacebookShown = false;
    public boolean interstitialUnityShown = false;

    public boolean bannerAdmobShown = false;
    public boolean bannerFacebookShown = false;
    public boolean bannerUnityShown = false;

    /**
     * Empty listener for Unity banners; loadUnityBanner extends it and overrides only the loaded
     * and failed callbacks.
     */
    public class BannerListener implements BannerView.IListener {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }
    public void initAdmob(String bannerId, String interstitialId) {
        // The same configuration steps run again in fetchConfig before the app open manager is
        // created.
        s_2.a_2 configurationBuilder = q_2.k().a();
        configurationBuilder.c(1);
        configurationBuilder.b("G");
        q_2.n(configurationBuilder.a());
        q_2.l(this);
        // AdMob Interstitial
        interstitialAd = new n_2(this);
        interstitialAd.d(interstitialId);

        c3.f_2.a_2 interstitialBuilder = new c3.f_2.a_2();
        interstitialBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        // Kept final because the listener below reuses this same request object.
        final c3.f_2 request = interstitialBuilder.b();
        interstitialAd.b(request);

        c_2 adListener = new c_2() {
            @Override
            public void A() {
            }

            @Override
            public void u(int i) {
            }

            @Override
            public void o() {
                // Passes the saved request to b again whenever o fires on this listener.
                interstitialAd.b(request);
            }
        };
        interstitialAd.c(adListener);

        // AdMob Banner
        adMobBanner = new i_2(this);
        adMobBanner.setAdSize(c3.g_2.n);
        adMobBanner.setAdUnitId(bannerId);
        c3.f_2.a_2 bannerRequestBuilder = new c3.f_2.a_2();
        bannerRequestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        c3.f_2 bannerRequest = bannerRequestBuilder.b();
        adMobBanner.a(bannerRequest);


        adMobBanner.setAdListener(new c_2() {
            @Override
            public void A() {
            }

            @Override
            public void u(int i) {
            }
        });
    }

    public void initFacebook(String bannerId, String interstitialId) {
        // AudienceNetworkAds.initialize runs before either Facebook ad is built.
        AudienceNetworkAds.initialize(this);

        // Facebook Banner
        facebookBanner = new com.facebook.ads.AdView(this, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        // The banner loads here; attachFacebookBanner only moves the existing view into a layout.
        facebookBanner.loadAd(loadAdConfig);

        // Facebook Interstitial
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the next Facebook interstitial as soon as one is dismissed, so
                // showFacebookInterstitial can find isAdLoaded true next time.
                facebookInterstitial.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadInterstitialConfig = facebookInterstitial.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build();
        // The first interstitial load; later loads come only from the dismiss callback above.
        facebookInterstitial.loadAd(loadInterstitialConfig);

    }

    public void initUnity() {
        // Reads the fields as they stand, so it must run after onAdsLoaded has copied unityGameId
        // and unityTestMode; onAdsLoaded does that before calling it.
        UnityAds.initialize(this, unityGameId, unityTestMode);
        // A new UnityAdsEventListener is added each time initUnity runs.
        UnityAds.addListener(new UnityAdsEventListener(this));
    }
    @SuppressLint("StaticFieldLeak")
    public void fetchConfig(String url) {

        // The task is started with execute; onPostExecute receives its result as a String, parses
        // it, and then decides whether to start app open ads.
        new AdsConfigTask(getApplicationContext(), url) {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onPostExecute(Object result) {
                super.parseAdsConfig((String) result);
                // openAdUnitId is checked after parsing and stays null unless onAdsLoaded received
                // one.
                if (openAdUnitId != null) {
                    if (isNetworkAvailable()) {
                        // Only values that include AdMob get app open ads: admob, mix, mixaf and
                        // mixau, but not facebook, unity or mixfu. The match here is
                        // case-sensitive, unlike in onAdsLoaded.
                        if (adNetwork.equals("admob") || adNetwork.equals("mix") || adNetwork.equals("mixaf") || adNetwork.equals("mixau")) {
                            String adUnitId = openAdUnitId;
                            s_2.a_2 configurationBuilder = q_2.k().a();
                            configurationBuilder.c(1);
                            configurationBuilder.b("G");
                            q_2.n(configurationBuilder.a());
                            // When Application supports ads, always initialize the Mobile Ads SDK first.
                            q_2.m(MyApplication.this, new MobileAdsInitListener(MyApplication.this));
                            // The new manager registers itself with the application and the
                            // process lifecycle in its constructor, so no reference needs to be
                            // kept here.
                            new AppOpenManager(MyApplication.this, adUnitId);
                        }
                    }
                }
            }

            @Override
            public void onAdsResult(String data, String status) {

            }

            // Copies each non-null value into its field and keeps the defaults for missing ones,
            // then initializes networks by adNetwork, compared ignoring case. Example: "MixAF"
            // runs initAdmob and initFacebook. Banner and interstitial ids go straight to the init
            // methods and are not stored.
            @Override
            public void onAdsLoaded(String adNetwork, String admobAppId, String admobBannerId, String admobInterstitialId, String admobNativeId, String facebookBannerId, String facebookInterstitialId, String facebookNativeId, String unityGameId, String unityTestMode, String unityBannerPlacement, String unityInterstitialPlacement,String openAdUnitId)
            {
                try {
                    if (adNetwork != null) MyApplication.this.adNetwork = adNetwork;
                    if (admobAppId != null) MyApplication.this.admobAppId = admobAppId;
                    if (admobNativeId != null) MyApplication.this.admobNativeId = admobNativeId;
                    if (facebookNativeId != null) MyApplication.this.facebookNativeId = facebookNativeId;
                    if (unityGameId != null) MyApplication.this.unityGameId = unityGameId;
                    if (unityTestMode != null && unityTestMode.equalsIgnoreCase("false")) MyApplication.this.unityTestMode = false;
                    if (unityBannerPlacement != null) MyApplication.this.unityBannerPlacement = unityBannerPlacement;
                    if (unityInterstitialPlacement != null) MyApplication.this.unityInterstitialPlacement = unityInterstitialPlacement;
                    if(openAdUnitId!=null)MyApplication.this.openAdUnitId=openAdUnitId;
                    // Initialize ad network
                    if (adNetwork.equalsIgnoreCase("admob")) {
                        initAdmob(admobBannerId, admobInterstitialId);
                    } else if (adNetwork.equalsIgnoreCase("facebook")) {
                        initFacebook(facebookBannerId, facebookInterstitialId);
                    } else if (adNetwork.equalsIgnoreCase("unity")) {
                        initUnity();
                    } else if (adNetwork.equalsIgnoreCase("mix")) {
                        initAdmob(admobBannerId, admobInterstitialId);
                        initFacebook(facebookBannerId, facebookInterstitialId);
                        initUnity();
                    } else if (adNetwork.equalsIgnoreCase("mixaf")) {
                        initAdmob(admobBannerId, admobInterstitialId);
                        initFacebook(facebookBannerId, facebookInterstitialId);
                    } else if (adNetwork.equalsIgnoreCase("mixfu")) {
                        initFacebook(facebookBannerId, facebookInterstitialId);
                        initUnity();
                    } else if (adNetwork.equalsIgnoreCase("mixau")) {
                        initAdmob(admobBannerId, admobInterstitialId);
                        initUnity();
                    }
                } catch (Exception ex) {
                }
            }

        }.execute();
    }

    /**
     * The only place unityBanner is created; until it runs, attachUnityBanner returns without
     * doing anything. Unity is initialized again with the current fields before the 320 by 50
     * banner is built for the given activity.
     */
    public void loadUnityBanner(Activity activity) {
        UnityAds.initialize(this, unityGameId, unityTestMode);
        unityBanner = new BannerView(activity, unityBannerPlacement, new UnityBannerSize(320, 50));
        unityBanner.setListener(new BannerListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            }
        });
        unityBanner.load();
    }

    public void showBanner(RelativeLayout bannerLayout) {

        Context context = bannerLayout.getContext();
        // Any exception from the network routing is swallowed, and showBanner returns normally.
        try {
            showBannerForNetwork(adNetwork, bannerLayout);
        } catch (Exception ignored) {
        }
    }
    /**
     * Picks a banner by exact, case-sensitive network name; unrecognised names, including the
     * empty default, do nothing.
     */
    public final void showBannerForNetwork(String network, RelativeLayout bannerLayout) {
        if (network.equals("admob")) {
            attachAdmobBanner(bannerLayout);
        } else if (network.equals("facebook")) {
            attachFacebookBanner(bannerLayout);
        } else if (network.equals("unity")) {
            attachUnityBanner(bannerLayout);
        } else if (network.equals("mix")) {
            // Alternate between AdMob and Facebook banners after the first random pick
            int variant = 1;
            int randomVariant = new Random().nextInt(2);
            // Trace: with nothing shown yet, a random 0 or 1 is picked. After AdMob (admob true,
            // facebook false) the else-if fails and the default 1 picks Facebook. After Facebook,
            // bannerFacebookShown is true, so 0 picks AdMob again, giving strict alternation.
            if (!bannerAdmobShown && !bannerFacebookShown) {
                variant = randomVariant;
            } else if (!bannerAdmobShown || bannerFacebookShown) {
                if (bannerFacebookShown) {
                    variant = 0;
                } else {
                    variant = 3;
                }
            }
            showBannerVariant(variant, bannerLayout);
        } else if (network.equals("mixaf")) {
            int variant = 1;
            int randomVariant = new Random().nextInt(2);
            // Same rule as mix, so mixaf banners also alternate between AdMob and Facebook.
            if (!bannerAdmobShown && !bannerFacebookShown) {
                variant = randomVariant;
            } else if (!bannerAdmobShown || bannerFacebookShown) {
                if (bannerFacebookShown) {
                    variant = 0;
                } else {
                    variant = 3;
                }
            }
            showBannerVariant(variant, bannerLayout);
        } else if (network.equals("mixfu")) {
            // mixfu always shows the Facebook banner.
            attachFacebookBanner(bannerLayout);
        } else if (network.equals("mixau")) {
            // mixau always shows the AdMob banner.
            attachAdmobBanner(bannerLayout);
        }
    }



    /**
     * Variant 1 leaves bannerAdmobShown unchanged. The rotation in showBannerForNetwork checks
     * bannerFacebookShown first, so after Facebook it still returns to AdMob.
     */
    public final void showBannerVariant(int variant, RelativeLayout bannerLayout) {
        if (variant == 0) {
            attachAdmobBanner(bannerLayout);
            bannerAdmobShown = true;
            bannerFacebookShown = false;
            bannerUnityShown = false;
        } else if (variant == 1) {
            attachFacebookBanner(bannerLayout);
            bannerFacebookShown = true;
            bannerUnityShown = false;
        } else if (variant == 2) {
            attachUnityBanner(bannerLayout);
            bannerUnityShown = true;
            bannerAdmobShown = false;
            bannerFacebookShown = false;
        }
    }

    public final void attachAdmobBanner(RelativeLayout container) {
        if (adMobBanner == null) {
            return;
        }
        // A view can have only one parent, so the shared banner is detached from its previous
        // layout before being added; Android throws otherwise.
        if (adMobBanner.getParent() != null) {
            ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
        }
        // Clears the container first so only this banner sits in it.
        container.removeAllViews();
        container.addView(adMobBanner);
        container.invalidate();
    }

    public final void attachFacebookBanner(RelativeLayout container) {
        if (facebookBanner == null) {
            return;
        }
        if (facebookBanner.getParent() != null) {
            ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
        }
        container.removeAllViews();
        container.addView(facebookBanner);
        container.invalidate();
    }

    public final void attachUnityBanner(RelativeLayout container) {
        if (unityBanner == null) {
            return;
        }
        if (unityBanner.getParent() != null) {
            ((ViewGroup) unityBanner.getParent()).removeView(unityBanner);
        }
        container.removeAllViews();
        container.addView(unityBanner);
        container.invalidate();
    }

    /**
     * Routes interstitials the same way as banners. Each show method does nothing when its ad is
     * not ready.
     */
    public final void showInterstitialForNetwork(String network, Activity activity) {
        if (network.equals("admob")) {
            showAdmobInterstitial();
        }else if (network.equals("facebook")) {
            showFacebookInterstitial();
        } else if (network.equals("unity")) {
            showUnityInterstitial(activity);
        } else if (network.equals("mix")) {
            // Rotate through the networks after the first random pick
            int variant = 0;
            int randomVariant = new Random().nextInt(3);
            // Rotation trace for mix: a random first pick, then AdMob leads to Facebook (second
            // branch) and Facebook leads to Unity (third branch). After Unity every check fails
            // and the default 0 returns to AdMob.
            if (!interstitialAdmobShown && !interstitialFacebookShown && !interstitialUnityShown) {
                variant = randomVariant;
            } else if (interstitialAdmobShown && !interstitialFacebookShown) {
                variant = 1;
            } else if (interstitialFacebookShown && !interstitialUnityShown) {
                variant = 2;
            } else if (!interstitialUnityShown) {
                variant = 3;
            }
            showInterstitialVariant(variant, activity);
        } else if (network.equals("mixaf")) {
            int variant = 0;
            int randomVariant = new Random().nextInt(2);
            // mixaf alternates: after AdMob the second branch picks Facebook, and after Facebook
            // no branch matches and the default 0 picks AdMob.
            if (!interstitialAdmobShown && !interstitialFacebookShown) {
                variant = randomVariant;
            } else if (interstitialAdmobShown && !interstitialFacebookShown) {
                variant = 1;
            } else if (!interstitialFacebookShown) {
                variant = 3;
            }
            showInterstitialVariant(variant, activity);
        } else if (network.equals("mixfu")) {
            int variant = 1;
            int randomVariant = new Random().nextInt(2);
            // randomVariant + 1 maps the 0 or 1 pick onto Facebook (1) or Unity (2). After Unity
            // no branch matches and the default 1 returns to Facebook.
            if (!interstitialFacebookShown && !interstitialUnityShown) {
                variant = randomVariant + 1;
            } else if (interstitialFacebookShown && !interstitialUnityShown) {
                variant = 2;
            } else if (!interstitialUnityShown) {
                variant = 3;
            }
            showInterstitialVariant(variant, activity);
        } else if (network.equals("mixau")) {
            int variant = 0;
            int randomVariant = new Random().nextInt(2);
            if (!interstitialAdmobShown && !interstitialUnityShown) {
                // randomVariant * 2 maps 0 or 1 onto AdMob (0) or Unity (2); after Unity the
                // default 0 picks AdMob again.
                variant = randomVariant * 2;
            } else if (interstitialAdmobShown && !interstitialUnityShown) {
                variant = 2;
            } else if (!interstitialUnityShown) {
                variant = 3;
            }
            showInterstitialVariant(variant, activity);
        }
    }
    /**
     * The flags are set after the show call whether or not an ad was actually shown, so the
     * rotation moves on even past a network that was not ready.
     */
    public final void showInterstitialVariant(int variant, Activity activity) {
        if (variant == 0) {
            showAdmobInterstitial();
            interstitialAdmobShown = true;
            interstitialFacebookShown = false;
            interstitialUnityShown = false;
        } else if (variant == 1) {
            showFacebookInterstitial();
            interstitialFacebookShown = true;
            interstitialUnityShown = false;
        } else if (variant == 2) {
            showUnityInterstitial(activity);
            interstitialUnityShown = true;
            interstitialAdmobShown = false;
            interstitialFacebookShown = false;
        }
    }

    public final void showAdmobInterstitial() {
        // Shows only when interstitialAd exists and its a() check returns true; otherwise the call
        // silently does nothing.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        }
    }

    public final void showFacebookInterstitial() {
        // isAdLoaded guards show, so a call made before a load completes, or before initFacebook,
        // does nothing.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
    }

    public final void showUnityInterstitial(Activity activity) {
        // Unity shows only when the configured placement reports ready.
        if (UnityAds.isReady(unityInterstitialPlacement)) {
            UnityAds.show(activity, unityInterstitialPlacement);
        }
    }

    /**
     * The ads config URL; the system property "config.url" points it elsewhere, such as a server
     * on this machine.
     */
    public static String configUrl() {
        return System.getProperty("config.url", "https://config.example/FNFM.json");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before fetchConfig, so playSound works as soon as onCreate has run.
        appContext = getApplicationContext();
        try {
            // An exception thrown while starting the fetch is ignored, which leaves adNetwork
            // empty so no ads show.
            fetchConfig(configUrl());
        } catch (Exception ignored) {}
        new MediaPlayer();
    }
}
