package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

import java.util.Objects;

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
        ActivityTips tips = this.tips;
        int i = ActivityTips.DEFAULT_INDEX;
        Objects.requireNonNull(tips);
        ActivityTips activityTips = this.tips;
        Objects.requireNonNull(activityTips);
        new TipsAdTask(activityTips,
                activityTips.getApplicationContext(),
                activityTips.menuId, 1).execute(new String[0]);
    }
}
