package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

import java.util.Objects;

/**
 * Opens the privacy policy from settings, or shows a toast when canOpen reports no handler.
 */
public class SettingsPrivacyListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SettingsPrivacyListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting activitySetting = this.settings;
        int i = ActivitySetting.DEFAULT_INDEX;
        Objects.requireNonNull(activitySetting);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-studio/privacy-policy"));
        if (activitySetting.canOpen(intent)) {
            activitySetting.startActivity(intent);
        } else {
            Toast.makeText(activitySetting.getApplicationContext(), "There is no app available for this task", 0).show();
        }
        // The button animation runs whether or not the page opened.
        ActivitySetting activitySetting2 = this.settings;
        ActivitySetting.animateButton(activitySetting2, activitySetting2.privacyButton);
    }
}
