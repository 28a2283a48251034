/*
 * Turns sound on from settings, mirroring SoundOffListener: when the off icon is visible it swaps
 * the icons and stores true under "soundPref".
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class SoundOnListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SoundOnListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Checking the off icon makes repeated taps harmless; if sound is already on, neither the
        // icons nor the preference change.
        boolean enabled = this.settings.soundOffIcon.getVisibility() == View.VISIBLE;
        if (enabled) {
            ActivitySetting activitySetting = this.settings;
            ActivitySetting.setVisible(activitySetting, activitySetting.soundOffIcon, false);
            ActivitySetting activitySetting2 = this.settings;
            ActivitySetting.setVisible(activitySetting2, activitySetting2.soundOnIcon, true);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                    this.settings.getApplicationContext()).edit();
            editor.putBoolean("soundPref", true);
            // Saved with apply, so the click returns without waiting for the disk write.
            editor.apply();
        }
    }
}
