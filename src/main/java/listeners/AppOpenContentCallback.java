package listeners;

import com.gallerel.fridaynightfunkin.modroblx.Applications.AppOpenManager;

/** Tracks a showing app open ad; once it is dismissed, the next one is fetched. */
public class AppOpenContentCallback extends c3.k_2 {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        // isShowingAd is static, so it is shared across every AppOpenManager.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The next ad is fetched only after the used one is dropped and the flag is cleared.
        manager.fetchAd();
    }
}
