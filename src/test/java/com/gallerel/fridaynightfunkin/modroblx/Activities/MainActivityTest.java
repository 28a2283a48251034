/*
 * Tests MainActivity against a config in admob mode with no app open id. Before each test the
 * app's AdMob banner must exist and a dialog must be up. The tests cover the start button, leaving
 * through the rate dialog, and how the stored consent status decides between showing the consent
 * dialog and loading the banner at once.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.RelativeLayout;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    ActivityController<MainActivity> controller;

    @BeforeClass
    public static void serve() {
        // Served once for the whole class.
        TestHost.serve("admob", null);
    }

    @Before
    public void start() throws Exception {
        TestHost.setUp();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The banner exists only after the ads config is read, so the test waits for it before
        // starting the activity.
        TestHost.idleUntil(() -> app.adMobBanner != null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The first dialog appears asynchronously; the tests below rely on it being there.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void startOpensTheMenu() {
        activity.startButton.performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backThenNoFinishes() {
        // Back alone opens the rate dialog and does not finish; the dialog's No button finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.rateDialog.findViewById(R.id.rate_no).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptingConsentStoresItAndShowsTheBanner() throws Exception {
        Dialog consent = activity.dialog;
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.accept_policy).performClick();
        assertFalse(consent.isShowing());
        RelativeLayout adView = activity.findViewById(R.id.adView);
        // Accepting attaches the app's banner view as the first child of adView.
        assertEquals(activity.app.adMobBanner, adView.getChildAt(0));

        // The next resume finds consent stored: no dialog, the banner loads at once.
        adView.removeAllViews();
        controller.pause().resume();
        TestHost.idleUntil(() -> adView.getChildCount() > 0);
        // The latest dialog is still the old one, so the resume opened no new consent dialog.
        assertEquals(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nonPersonalizedConsentShowsTheBannerWithoutAsking() throws Exception {
        activity.dialog.dismiss();
        // The first dialog is dismissed by hand, and the stored NON_PERSONALIZED status alone must
        // let the banner load on resume.
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "test");
        controller.pause().resume();
        RelativeLayout adView = activity.findViewById(R.id.adView);
        assertTrue(TestHost.idleUntil(() -> adView.getChildCount() > 0));
    }
}
