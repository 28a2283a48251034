/*
 * Drives ActivityContent, the paged tip screen, under Robolectric. open starts it with CONTENT_ID
 * and MENU_ID extras and waits until the searching layout is no longer visible. The tests then
 * click the navigation buttons and check the page number and which buttons show, the interstitial
 * on the third click, the link button and the error layout. They depend on the content of tips 1,
 * 5 and 9 of menu 1: three pages, a link on its last page, and unreadable.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.TestHost;

import c3.c_2;
import c3.f_2;
import c3.n_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityContentTest {

    /** Opens tip contentId of menu menuId and waits (at most 5 s) until its pages arrived. */
    private static ActivityContent open(String contentId, String menuId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContent.class)
                .putExtra("CONTENT_ID", contentId).putExtra("MENU_ID", menuId);
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
        // The searching layout hides after both a successful and a failed load, so this wait alone
        // does not show that the tip parsed.
        TestHost.idleUntil(() -> content.searchingLayout.getVisibility() != View.VISIBLE);
        return content;
    }

    /** previous, next, "Next" label, finish: 'V' visible, 'G' gone. */
    private static void assertButtons(ActivityContent c, int page, String states) {
        assertEquals(page, c.currentPage);
        // The order matches the four letters of states. For example "GVVG" on page 1 means
        // previous is gone, next and its label are visible, and finish is gone.
        View[] views = {c.previousButton, c.nextButton, c.nextText, c.finishButton};
        for (int i = 0; i < views.length; i++) {
            assertEquals("view " + i + " on page " + page,
                    states.charAt(i) == 'V' ? View.VISIBLE : View.GONE, views[i].getVisibility());
        }
    }

    @Test
    public void threePageTipWalksToFinishAndBack() throws InterruptedException {
        ActivityContent c = open("1", "1");
        assertEquals(3, c.pageCount);
        assertEquals("Warm up before you play", c.contentText.getText().toString());
        assertButtons(c, 1, "GVVG");
        c.nextButton.performClick();
        assertButtons(c, 2, "VVVG");
        c.nextButton.performClick();
        // On the last page, next and its label give way to finish.
        assertButtons(c, 3, "VGGV");
        assertTrue(c.contentText.getText().toString().startsWith("Stretch your hands"));
        c.previousButton.performClick();
        assertButtons(c, 2, "VVVG");
        c.previousButton.performClick();
        assertButtons(c, 1, "GVVG");

        c.nextButton.performClick();
        c.nextButton.performClick();
        c.finishButton.performClick();
        assertTrue(c.launchDialog.isShowing());
        c.launchDialog.findViewById(R.id.btn_play).performClick();
        // The play button in the launch dialog shows a toast when the game's package is missing
        // from the test's package manager, then closes the dialog.
        assertEquals("You don't have Roblox installed", ShadowToast.getTextOfLatestToast());
        assertFalse(c.launchDialog.isShowing());
    }

    @Test
    public void thirdClickShowsInterstitial() throws InterruptedException {
        ActivityContent c = open("1", "1");
        int[] closed = {0};
        // The ad object gets an id, a listener whose o() increments closed, and a built request;
        // idling the main looper lets the request complete before the ad is handed to the app.
        n_2 ad = new n_2(c);
        ad.d("test-interstitial");
        ad.c(new c_2() {
            @Override
            public void o() {
                closed[0]++;
            }
        });
        ad.b(new f_2.a_2().b());
        shadowOf(Looper.getMainLooper()).idle();
        // Setting the network and the ad directly skips the ads config. In "admob" mode the screen
        // uses this interstitial.
        c.app.adNetwork = "admob";
        c.app.interstitialAd = ad;
        c.nextButton.performClick();
        c.nextButton.performClick();
        // ad.a() is still true after two clicks. The previous click below is the third, after
        // which a() is false and o() has run once.
        assertTrue(ad.a());
        c.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.a());
        assertEquals(1, closed[0]);
    }

    @Test
    public void missingPackageLinkShowsToast() throws InterruptedException {
        // Tip 5 has a link button on its third page whose target package is absent, so clicking it
        // shows a toast instead of launching anything.
        ActivityContent c = open("5", "1");
        c.nextButton.performClick();
        c.nextButton.performClick();
        assertEquals(View.VISIBLE, c.linkButton.getVisibility());
        assertEquals("Open the game", c.linkButton.getText().toString());
        c.linkButton.performClick();
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableTipShowsError() throws InterruptedException {
        // Tip 9 cannot be read: the failed layout shows and the navigation bar is hidden, so no
        // paging is possible.
        ActivityContent c = open("9", "1");
        assertEquals(View.VISIBLE, c.failedLayout.getVisibility());
        assertEquals(View.GONE, c.navigationBar.getVisibility());
    }
}
