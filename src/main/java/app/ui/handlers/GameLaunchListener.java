/*
 * Launches a fixed external app at a fixed place link when that package is installed, otherwise
 * shows a toast, and in both cases dismisses the content activity's launchDialog.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

public class GameLaunchListener implements View.OnClickListener {
    public final ActivityContent content;
    public final PackageManager packageManager;

    public GameLaunchListener(ActivityContent content, PackageManager packageManager) {
        this.content = content;
        this.packageManager = packageManager;
    }

    @Override
    public void onClick(View v) {
        boolean installistrue;
        try {
            // Installation is probed with getPackageInfo; NameNotFoundException means the package
            // is absent.
            packageManager.getPackageInfo("com.roblox.client", 0);
            installistrue = true;
        } catch (PackageManager.NameNotFoundException e) {
            installistrue = false;
        }
        if (installistrue) {
            ActivityContent activityContent = this.content;
            Intent intent = activityContent.getPackageManager()
                .getLaunchIntentForPackage("com.roblox.client");
            // The intent from getLaunchIntentForPackage is redirected to a named activity class of
            // that package, with a VIEW action and the place URI as its data.
            intent.setClassName("com.roblox.client", "com.roblox.client.ActivityProtocolLaunch");
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("robloxmobile://placeID=6447798030"));
            activityContent.startActivity(intent);
        } else {
            Toast.makeText(this.content.getApplicationContext(), "You don't have Roblox installed", Toast.LENGTH_SHORT).show();
        }
        // Dismissal follows either branch, so the dialog closes even when the app is missing.
        this.content.launchDialog.dismiss();
    }
}
