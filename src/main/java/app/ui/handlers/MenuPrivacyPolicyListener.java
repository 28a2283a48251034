package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;

import java.util.Objects;

/**
 * Opens the privacy policy page from the menu. If nothing can handle the link, a toast replaces
 * the launch.
 */
public class MenuPrivacyPolicyListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuPrivacyPolicyListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        int i = MenuActivity.DEFAULT_INDEX;
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-studio/privacy-policy"));
        // 65536 is MATCH_DEFAULT_ONLY; checking for a handler first avoids an exception from
        // startActivity.
        if ((activity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0 ? 1 : 0) != 0) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", 0).show();
        }
    }
}
