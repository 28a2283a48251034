/*
 * Opens the developer's store listing page from settings when canOpen accepts the VIEW intent,
 * otherwise shows a toast; either way the developer button is then passed to animateButton.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySetting;

public class SettingsDeveloperListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SettingsDeveloperListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting activitySetting = this.settings;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
        if (activitySetting.canOpen(intent)) {
            activitySetting.startActivity(intent);
        } else {
            Toast.makeText(activitySetting.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
        // The animation runs after the launch attempt, on both the launch and toast paths.
        ActivitySetting.animateButton(activitySetting, activitySetting.developerButton);
    }
}
