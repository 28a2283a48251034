/*
 * Covers ActivityTips, the tip list for one menu, in AdMob and Facebook modes. start sets the
 * network and native ad ids on the shared MyApplication and then starts the activity with a
 * MENU_ID. tap binds one row of an adapter, checks its title, clicks it and returns the intent
 * that the click started. The AdMob tests check where native ads land in TipsAdapter.items and the
 * retry path; the Facebook test checks the rows of the native ads adapter.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;

import adapters.TipsAdapter;
import app.ui.handlers.TipsAdTask;
import data.GuideItem;
import f3.i_2;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityTipsTest {

    private static ActivityTips start(String network, String menuId) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // As the ads config sets them; the loaders need an ad unit id.
        app.adNetwork = network;
        app.admobNativeId = "native-admob-test";
        app.facebookNativeId = "native-facebook-test";
        Intent intent = new Intent(app, ActivityTips.class).putExtra("MENU_ID", menuId);
        return Robolectric.buildActivity(ActivityTips.class, intent).setup().get();
    }

    private static Intent tap(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, ActivityTips activity,
            int position, GuideItem item) {
        // Creates the row through the adapter's own view-type lookup, so ad and tip positions each
        // get their own layout.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(activity.recyclerView,
                adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        assertEquals(item.title, ((TextView) row.itemView.findViewById(R.id.tip_title)).getText().toString());
        row.itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void admobInsertsEachDeliveredAdOnceAtInsertAdsSpacing() throws Exception {
        ActivityTips activity = start("admob", "1");
        // Waits until the loader exists, adLoader.a() returns false and the list is visible.
        assertTrue(TestHost.idleUntil(() -> activity.adLoader != null && !activity.adLoader.a()
                && activity.recyclerView.getVisibility() == View.VISIBLE));
        // One more second of looper time lets late callbacks insert their ads before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Object> items = activity.tipsAdapter.items;
        int ads = activity.nativeAds.size();
        int tips = items.size() - ads;
        // Expected ad count: half the tips when there are more than 3, otherwise 1. For example,
        // 10 tips give 5 ads and 3 tips give 1.
        assertEquals(tips > 3 ? tips / 2 : 1, ads);
        // Only ads are i_2 instances, so the number of i_2 rows must equal the ad count.
        assertEquals(ads, items.stream().filter(o -> o instanceof i_2).count());
        int step = tips / ads;
        // Ads sit every step + 1 rows from index 1, in delivery order. For example, 10 tips and 5
        // ads give step 2 and ads at 1, 4, 7, 10 and 13.
        for (int k = 0, i = 1; k < ads; k++, i += step + 1) {
            assertSame(activity.nativeAds.get(k), items.get(i));
        }
        // The adapter's count includes the inserted ads.
        assertEquals(items.size(), activity.tipsAdapter.getItemCount());
    }

    @Test
    public void unparsableDataShowsRetryAndRetryLoadsAgain() throws Exception {
        ActivityTips activity = start("admob", "2");
        assertTrue(TestHost.idleUntil(() -> activity.recyclerView.getVisibility() == View.VISIBLE));
        // Kept so the test can later show that retry builds a new adapter.
        TipsAdapter first = activity.tipsAdapter;
        // Category 2's data cut short: GuideItemsTask's own parse reports "failed" on it.
        new TipsAdTask(activity, activity, "2", 1) {
            @Override
            public String doInBackground(String... params) {
                return parseItems("{\"GuideData\": {\"items\": [{\"title\": \"Pick a");
            }
        }.execute();
        // On failure only the failed layout shows; the list and the searching layout are both
        // hidden.
        assertTrue(TestHost.idleUntil(() -> activity.failedLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchingLayout.getVisibility());

        // Retry loads category 2 again from its readable data, so a fresh adapter replaces the
        // first one and starts with a tip.
        activity.tryAgainButton.performClick();
        assertTrue(TestHost.idleUntil(() -> activity.recyclerView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.failedLayout.getVisibility());
        assertNotSame(first, activity.tipsAdapter);
        assertTrue(activity.tipsAdapter.items.get(0) instanceof GuideItem);
    }

    @Test
    public void tappingATipOpensItsContent() throws Exception {
        ActivityTips activity = start("admob", "3");
        assertTrue(TestHost.idleUntil(() -> activity.tipsAdapter != null));
        GuideItem item = (GuideItem) activity.tipsAdapter.items.get(0);
        Intent next = tap(activity.tipsAdapter, activity, 0, item);
        assertEquals(ActivityContent.class.getName(), next.getComponent().getClassName());
        // The tip's number becomes CONTENT_ID, and the activity's own MENU_ID is passed along.
        assertEquals(item.number, next.getStringExtra("CONTENT_ID"));
        assertEquals("3", next.getStringExtra("MENU_ID"));
    }

    @Test
    public void facebookAdsSitBetweenTipsAndATipOpensItsContent() throws Exception {
        ActivityTips activity = start("facebook", "4");
        assertTrue(TestHost.idleUntil(() -> activity.nativeAdsAdapter != null));
        // In Facebook mode the rows mix NativeAd and GuideItem objects: position 2 is an ad and
        // the list ends with a tip.
        List<Object> rows = activity.nativeAdsAdapter.rows;
        assertTrue(rows.get(2) instanceof NativeAd);
        assertTrue(rows.get(rows.size() - 1) instanceof GuideItem);
        // Row 3 comes right after the ad, so tapping it checks that positions past an ad still
        // open the right tip.
        GuideItem item = (GuideItem) rows.get(3);
        Intent next = tap(activity.nativeAdsAdapter, activity, 3, item);
        assertEquals(item.number, next.getStringExtra("CONTENT_ID"));
        assertEquals("4", next.getStringExtra("MENU_ID"));
    }
}
