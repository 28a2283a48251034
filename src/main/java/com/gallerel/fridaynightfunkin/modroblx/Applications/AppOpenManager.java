/*
 * Keeps one app open ad ready and shows it each time the whole process comes back to the
 * foreground. The constructor registers for activity callbacks, which keep currentActivity on the
 * latest created, started or resumed activity, and for process ON_START, which runs onStart.
 * onStart shows the stored ad when it is fresh and none is showing; otherwise it calls fetchAd,
 * whose callback fills appOpenAd and loadTime for the next start.
 */
package com.gallerel.fridaynightfunkin.modroblx.Applications;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c3.f_2;
import c3.o_2;

import d3.a_2;

import java.util.Date;

import listeners.AppOpenContentCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Applies lifecycle callbacks to load and show app open ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{

    public a_2.a_3 loadCallback;
    /** Whether an ad is showing. */
    public static boolean isShowingAd = false;
    /** Keep track of the application class so that we can get the current activity. */
    public final MyApplication application;
    /** Current activity. */
    public Activity currentActivity;
    /** The app open ad. */
    public a_2 appOpenAd = null;

    /**
     * Milliseconds from Date.getTime when the ad arrived; 0 until the first load succeeds.
     */
    public long loadTime = 0;
    public String adUnitId;
    /**
     * Constructor
     *
     * @param myApplication
     */
    public AppOpenManager(MyApplication myApplication, String adId) {
        application = myApplication;
        adUnitId = adId;

        // Both registrations are needed: the activity callbacks supply the activity to show on,
        // and process ON_START triggers show-or-fetch. No ad is requested before the first
        // ON_START.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // An unexpired ad is kept rather than replaced by a new request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                    @Override
                    public void a(o_2 loadAdError) {
                    }
                };
        f_2 request = new f_2(new f_2.a_2());
        a_2.a(application, adUnitId, request, 1, loadCallback);
    }
    /** Check if ad exists and was loaded less than four hours ago. */
    public boolean isAdAvailable() {
        // Example: an ad checked 3 hours after loading gives 10,800,000 < 14,400,000, so it is
        // available; at 5 hours, 18,000,000 fails and onStart fetches again.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one, until the next create,
        // start or resume sets it again.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
            appOpenAd.b(fullScreenContentCallback);
            appOpenAd.c(currentActivity);
        } else {
            fetchAd();
        }
    }
}
