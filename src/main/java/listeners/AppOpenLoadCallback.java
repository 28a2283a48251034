package listeners;

import com.gallerel.fridaynightfunkin.modroblx.Applications.AppOpenManager2;

import c3.o_2;

import d3.a_2;

import java.util.Date;

/**
 * Load result of the splash screen's app open ad. A loaded ad is kept with its load time and
 * shown over the splash; either way the splash moves on to the main screen.
 */
public class AppOpenLoadCallback extends a_2.a_3 {
    public final AppOpenManager2 manager;

    public AppOpenLoadCallback(AppOpenManager2 manager) {
        this.manager = manager;
    }

    /**
     * On a successful load the ad and its load time are stored, and adState is set before the ad
     * is shown.
     */
    @Override
    public void b(a_2 ad) {
        manager.appOpenAd = ad;
        manager.loadTime = (new Date()).getTime();
        // Leaving 0 keeps onStart from loading a second ad when the splash starts again.
        AppOpenManager2.adState = 1;
        // The ad is shown before goToNext, so it opens over the splash while the main screen
        // starts.
        ad.c(manager.activity);
        manager.activity.goToNext();
    }

    /**
     * A failed load only moves on: no ad is stored and adState keeps its value.
     */
    @Override
    public void a(o_2 loadAdError) {
        manager.activity.goToNext();
    }
}
