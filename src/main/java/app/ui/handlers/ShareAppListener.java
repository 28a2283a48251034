/*
 * Opens the system share chooser with a plain-text message whose subject is the app_name string;
 * it works from any Activity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.R;

public class ShareAppListener implements View.OnClickListener {
    public final Activity activity;

    public ShareAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "Share Application");
            // Any exception from building or starting the chooser is caught and dropped, so a
            // failed share leaves the screen as it was.
            activity.startActivity(Intent.createChooser(intent, "choose one :"));
        } catch (Exception ignored) { }
    }
}
