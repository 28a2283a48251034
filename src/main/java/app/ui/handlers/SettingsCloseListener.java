/*
 * Click handler that closes the settings screen by calling finish on the ActivitySetting it was
 * built with.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class SettingsCloseListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SettingsCloseListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        this.settings.finish();
    }
}
