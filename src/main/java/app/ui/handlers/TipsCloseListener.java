/*
 * Click handler that closes the tips screen by calling finish on the ActivityTips it holds.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityTips;

public class TipsCloseListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsCloseListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        this.tips.finish();
    }
}
