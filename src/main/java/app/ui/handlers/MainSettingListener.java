package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;

import prefs.SoundPrefs;

/**
 * Setting button of the main screen: clicks when sound is on, shows the pressed image for a moment and
 * opens the settings.
 */
public class MainSettingListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSettingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound setting is read on every click, so a change made in settings applies at once.
        if (SoundPrefs.isSoundEnabled(activity.getApplicationContext())) {
            MyApplication.playSound(R.raw.click);
        }
        MainActivity.animateImage(activity, activity.settingButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        // The main screen is not finished, so back from settings returns to it.
        activity.startActivity(new Intent(activity, ActivitySetting.class));
    }
}
