/*
 * Connects a GuideTextTask's load callbacks to an ActivityContent screen: onLoadStart turns its
 * loading state on, and onItemsLoaded either hands the loaded list to the activity and clears
 * loading, or shows the error state.
 */
package app.ui.handlers;

import android.content.Context;

import app.guide.GuideTextTask;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

import java.util.List;

public class ContentAdLoadListener extends GuideTextTask {
    public final ActivityContent content;

    public ContentAdLoadListener(ActivityContent content, Context context,
                                 String contentId, String menuId, int index) {
        super(context, contentId, menuId, index);
        this.content = content;
    }

    @Override
    public void onItemsLoaded(String result, List<Object> resultlist,
                                   String status) {
        // Status is compared to "done" ignoring case; any other value goes to showError, and
        // loading is not turned off on that path.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.setItems(this.content, resultlist);
            ActivityContent.setLoading(this.content, false);
        } else {
            ActivityContent.showError(this.content);
        }
    }

    @Override
    public void onLoadStart() {
        ActivityContent.setLoading(this.content, true);
    }
}
