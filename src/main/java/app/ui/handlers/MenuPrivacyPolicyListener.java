/*
 * Opens the privacy policy page from the menu activity; ConsentUpdateListener attaches it to the
 * consent text in the EU dialog, so it runs while that non-cancelable dialog is showing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;

public class MenuPrivacyPolicyListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuPrivacyPolicyListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-studio/privacy-policy"));
        // Started only when a default handler resolves the VIEW intent; otherwise a toast replaces
        // the launch.
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
