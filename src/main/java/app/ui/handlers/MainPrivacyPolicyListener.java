/*
 * Opens the privacy policy page from the main activity in whatever app handles a VIEW intent for
 * it, reporting through a toast when nothing can.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;

public class MainPrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyPolicyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-studio/privacy-policy"));
        // The intent is started only if queryIntentActivities finds a default handler; with none,
        // a toast is shown and startActivity is never called, so no ActivityNotFoundException can
        // occur here.
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }
}
