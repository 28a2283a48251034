package app.ui.handlers;

import android.content.Context;

import app.guide.GuideItemsTask;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

import java.util.List;

/**
 * Chooses an ad loader for the loaded tips by the configured network name, or shows retry when
 * loading fails.
 */
public class TipsAdTask extends GuideItemsTask {
    public final ActivityTips tips;

    public TipsAdTask(ActivityTips tips, Context context, String menuId, int progressBackground) {
        super(context, menuId, progressBackground);
        this.tips = tips;
    }

    @Override
    public void onItemsLoaded(String result, List<Object> resultlist,
                                   String status, int progressBackground) {
        // The status check ignores case, so "DONE" also counts as success.
        if (status.equalsIgnoreCase("done")) {
            ActivityTips tips;
            // Network names are matched ignoring case. An unlisted name loads no ads and does not
            // show retry either.
            if (this.tips.app.adNetwork.equalsIgnoreCase("admob")) {
                tips = this.tips;
                // "admob" and "mixau" both call loadAds2 with facebookAppId; "facebook" and
                // "mixfu" both call loadNativeAds with facebookInterstitialId.
                tips.loadAds2(tips.app.facebookAppId, resultlist, progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("facebook")) {
                tips = this.tips;
                tips.loadNativeAds(tips.app.facebookInterstitialId, resultlist, progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("unity")) {
                tips = this.tips;
                // "unity", "mix" and "mixaf" share the random loader and pass it both ids.
                ActivityTips.loadRandomAds(tips, tips.app.facebookAppId,
                        tips.app.facebookInterstitialId,
                        resultlist,
                        progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mix")) {
                tips = this.tips;
                ActivityTips.loadRandomAds(tips, tips.app.facebookAppId,
                        tips.app.facebookInterstitialId,
                        resultlist,
                        progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixaf")) {
                tips = this.tips;
                ActivityTips.loadRandomAds(tips, tips.app.facebookAppId, tips.app.facebookInterstitialId, resultlist, progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixfu")) {
                tips = this.tips;
                tips.loadNativeAds(tips.app.facebookInterstitialId, resultlist, progressBackground);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixau")) {
                tips = this.tips;
                tips.loadAds2(tips.app.facebookAppId, resultlist, progressBackground);
            }
        } else {
            ActivityTips.showRetry(this.tips);
        }
    }

    @Override
    public void onLoadStart() {
        ActivityTips tips = this.tips;
        int i = ActivityTips.DEFAULT_INDEX;
        // Switches on the loading state before the request starts.
        tips.showState(true);
    }
}
