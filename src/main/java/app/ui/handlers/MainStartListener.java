package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;

import prefs.SoundPrefs;

/**
 * Start button of the main screen: clicks when sound is on, shows the pressed image for a moment and
 * opens the menu.
 */
public class MainStartListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound setting is read on every click, so a change made in settings applies at once.
        if (SoundPrefs.isSoundEnabled(activity.getApplicationContext())) {
            MyApplication.playSound(R.raw.click);
        }
        MainActivity.animateImage(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);
        // The main screen is not finished, so back from the menu returns to it.
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }
}
