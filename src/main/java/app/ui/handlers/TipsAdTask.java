/*
 * Loads guide items for the tips screen and, on success, picks a native-ad loader by the app's
 * adNetwork string. Besides the four values in the branch comment, "unity", "mix" and "mixaf" all
 * go to loadRandomAds with both ids. Each loader also receives the loaded items and itemCount. Any
 * other network value loads nothing.
 */
package app.ui.handlers;

import android.content.Context;

import app.guide.GuideItemsTask;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

import java.util.List;

public class TipsAdTask extends GuideItemsTask {
    public final ActivityTips tips;

    public TipsAdTask(ActivityTips tips, Context context, String menuId, int index) {
        super(context, menuId, index);
        this.tips = tips;
    }

    @Override
    public void onItemsLoaded(String result, List<Object> resultlist,
                                   String status, int itemCount) {
        // Any status other than "done", compared ignoring case, goes to showRetry;
        // TipsRetryListener restarts the load by creating a new TipsAdTask with index 1.
        if (status.equalsIgnoreCase("done")) {
            if (this.tips.app.adNetwork.equalsIgnoreCase("admob")) {
                // "admob" and "mixau" both call loadAdmobNativeAds with admobNativeId; "facebook"
                // and "mixfu" both call loadNativeAds with facebookNativeId.
                tips.loadAdmobNativeAds(tips.app.admobNativeId, resultlist, itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("facebook")) {
                tips.loadNativeAds(tips.app.facebookNativeId, resultlist, itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("unity")) {
                // Receives both the admob and facebook ids, unlike the single-network branches.
                ActivityTips.loadRandomAds(tips, tips.app.admobNativeId,
                        tips.app.facebookNativeId,
                        resultlist,
                        itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mix")) {
                ActivityTips.loadRandomAds(tips, tips.app.admobNativeId,
                        tips.app.facebookNativeId,
                        resultlist,
                        itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixaf")) {
                ActivityTips.loadRandomAds(tips, tips.app.admobNativeId, tips.app.facebookNativeId, resultlist, itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixfu")) {
                tips.loadNativeAds(tips.app.facebookNativeId, resultlist, itemCount);
            } else if (this.tips.app.adNetwork.equalsIgnoreCase("mixau")) {
                tips.loadAdmobNativeAds(tips.app.admobNativeId, resultlist, itemCount);
            }
        } else {
            ActivityTips.showRetry(this.tips);
        }
    }

    @Override
    public void onLoadStart() {
        // Calls showState(true) on the tips activity before any items arrive.
        tips.showState(true);
    }
}
