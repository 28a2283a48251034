/*
 * Runnable that restores a view's X and Y scale to 1.0 when run; the ActivitySetting constructor
 * argument is not stored.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class ScaleResetRunnable implements Runnable {
    public final View view;

    public ScaleResetRunnable(ActivitySetting activitySetting, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setScaleX(1.0F);
        this.view.setScaleY(1.0F);
    }
}
