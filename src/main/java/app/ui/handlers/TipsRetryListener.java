package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

/**
 * Retries loading the tips by starting a new task with the menu id and index 1.
 */
public class TipsRetryListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsRetryListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        ActivityTips activityTips = this.tips;
        new TipsAdTask(activityTips,
                activityTips.getApplicationContext(),
                activityTips.menuId, 1).execute(new String[0]);
    }
}
