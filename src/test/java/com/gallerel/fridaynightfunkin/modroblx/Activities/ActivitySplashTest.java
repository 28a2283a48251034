/*
 * Runs ActivitySplash against a locally served ads config and checks which screen it starts next
 * and whether the app open ad was shown. AppOpenManager2.adState is static, so setUp clears it
 * before each test. Otherwise a 1 left by the admob test would hide what the facebook test did.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallerel.fridaynightfunkin.modroblx.Applications.AppOpenManager2;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        AppOpenManager2.adState = 0;
    }

    Intent nextScreen() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Waits until the splash starts another activity, whichever path it took.
        TestHost.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void admobModeShowsTheOpenAdThenReachesTheMainScreen() throws Exception {
        TestHost.serve("admob", "admob-open");
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Set when the open ad loaded and was shown over the splash.
        assertEquals(1, AppOpenManager2.adState);
    }

    @Test
    public void facebookModeReachesTheMainScreenDirectly() throws Exception {
        TestHost.serve("facebook", "admob-open");
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // In facebook mode the served open ad id goes unused and adState stays 0.
        assertEquals(0, AppOpenManager2.adState);
    }
}
