package com.gallerel.fridaynightfunkin.modroblx.Applications;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c3.f_2;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySplash;

import d3.a_2;

import java.util.Date;

import listeners.AppOpenLoadCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Applies lifecycle callbacks to load app open ads for the splash activity. */
public class AppOpenManager2 implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    public a_2.a_3 loadCallback;
    /** Current activity. */
    public Activity currentActivity;
    /** The app open ad. */
    public a_2 appOpenAd = null;
    /** Whether an ad is showing. */
    public static boolean isShowingAd = false;
    /** Long that represents the time the app open ad was loaded. */
    public long loadTime = 0;
    public final ActivitySplash activity;
    public String adUnitId;
    /**
     * Shared by all instances; loads start only while it is 0, and this class never changes it.
     */
    public static int adState = 0;
    /**
     * Constructor
     *
     * @param myActivity
     */
    public AppOpenManager2(ActivitySplash myActivity, String adId) {
        activity = myActivity;
        adUnitId = adId;

        // Registered on the splash activity, not the application, so only that activity's
        // callbacks arrive here.
        activity.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Check if ad exists and was loaded less than four hours ago. */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 3600 × 1000, i.e. four hours.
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
        currentActivity = null;
        // The splash is gone: later foreground starts must not load ads for it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(adState == 0) {
            // No load starts while a fresh ad is held, and nothing here shows the ad;
            // AppOpenLoadCallback receives the result.
            if(!isAdAvailable()) {
                loadCallback =
                        new AppOpenLoadCallback(this);
                f_2 request = new f_2(new f_2.a_2());
                a_2.a(
                        activity,
                        adUnitId,
                        request,
                        1,
                        loadCallback);
            }
        }
    }
}
