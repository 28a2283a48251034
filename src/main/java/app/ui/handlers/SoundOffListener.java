/*
 * Turns sound off from settings: only when the on icon is visible does it swap the two icons and
 * store false under "soundPref" in the default shared preferences.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class SoundOffListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SoundOffListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // The visible icon stands for the current state, so a tap while sound is already off
        // changes nothing and writes no preference.
        boolean enabled = this.settings.soundOnIcon.getVisibility() == View.VISIBLE;
        if (enabled) {
            ActivitySetting activitySetting = this.settings;
            ActivitySetting.setVisible(activitySetting, activitySetting.soundOffIcon, true);
            ActivitySetting activitySetting2 = this.settings;
            ActivitySetting.setVisible(activitySetting2, activitySetting2.soundOnIcon, false);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                    this.settings.getApplicationContext()).edit();
            editor.putBoolean("soundPref", false);
            // apply writes to disk asynchronously, while the in-memory value is updated at once
            // for later reads.
            editor.apply();
        }
    }
}
