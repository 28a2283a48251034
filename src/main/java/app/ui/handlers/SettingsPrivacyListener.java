/*
 * Opens the privacy policy page from settings if canOpen accepts the VIEW intent, or shows a toast
 * when no app can take it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class SettingsPrivacyListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SettingsPrivacyListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting activitySetting = this.settings;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-studio/privacy-policy"));
        if (activitySetting.canOpen(intent)) {
            activitySetting.startActivity(intent);
        } else {
            Toast.makeText(activitySetting.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
        // animateButton is applied to privacyButton whichever branch ran, so the tap gets the same
        // button animation on both paths.
        ActivitySetting.animateButton(activitySetting, activitySetting.privacyButton);
    }
}
