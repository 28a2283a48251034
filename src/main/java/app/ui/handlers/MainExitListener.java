package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;

import prefs.SoundPrefs;

/**
 * Exit button of the main screen: clicks when sound is on, shows the pressed image for a moment and
 * asks through the rate dialog, whose "no" closes the screen.
 */
public class MainExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound setting is read on every click, so a change made in settings applies at once.
        if (SoundPrefs.isSoundEnabled(activity.getApplicationContext())) {
            MyApplication.playSound(R.raw.click);
        }
        MainActivity.animateImage(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);
        // The main screen stays open here and closes only through the rate dialog's "no".
        activity.showRateDialog();
    }
}
