package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

import java.util.Objects;

/**
 * Closes the tips screen only; it does nothing to a task that is still loading.
 */
public class TipsCloseListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsCloseListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        ActivityTips tips = this.tips;
        int i = ActivityTips.DEFAULT_INDEX;
        Objects.requireNonNull(tips);
        this.tips.finish();
    }
}
