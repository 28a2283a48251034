/*
 * Exit button handler for the menu: it plays the click sound only when SoundPrefs reports sound
 * enabled, then finishes the menu activity.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;

import prefs.SoundPrefs;

public class MenuExitListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuExitListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SoundPrefs.isSoundEnabled(activity.getApplicationContext())) {
            MyApplication.playSound(R.raw.click);
        }
        // Finishing happens whether or not sound is enabled.
        this.activity.finish();
    }
}
