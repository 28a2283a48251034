/*
 * Tests MenuActivity's category list and banner against an admob config. A row's MENU_ID is its
 * position plus one. A stored non-personalized consent lets the banner load when the screen
 * starts.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @BeforeClass
    public static void serve() {
        TestHost.serve("admob", null);
    }

    @Test
    public void tappingACategoryOpensItsTips() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listview_menu);
        // populateItems lays out the ListView's rows under Robolectric so getChildAt can return
        // them.
        shadowOf(list).populateItems();
        list.getChildAt(3).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityTips.class.getName(), intent.getComponent().getClassName());
        // The fourth row, at index 3, opens ActivityTips with MENU_ID "4".
        assertEquals("4", intent.getStringExtra("MENU_ID"));
    }

    @Test
    public void nonPersonalizedConsentLoadsTheBanner() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Waits for the app's banner before storing consent, because the screen attaches that
        // banner.
        TestHost.idleUntil(() -> app.adMobBanner != null);
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "test");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RelativeLayout adView = menu.findViewById(R.id.adView);
        assertTrue(TestHost.idleUntil(() -> adView.getChildCount() > 0));
    }
}
