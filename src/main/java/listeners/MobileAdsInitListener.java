package listeners;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;

/** Told when the Mobile Ads SDK has initialized; the app open manager loads its ads itself. */
public class MobileAdsInitListener implements h3.c_2 {
    public final MyApplication application;

    public MobileAdsInitListener(MyApplication application) {
        this.application = application;
    }

    /**
     * Nothing runs on init, whatever the status reports.
     */
    @Override
    public void a(h3.b_2 status) {
    }
}
