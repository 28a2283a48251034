/*
 * Opens the target of a guide item when it is marked clickable. A link starting with "http" or
 * "www" goes to a VIEW intent if some activity resolves it. Anything else is taken as a package
 * name: an installed package is launched, while a missing one triggers the activity's showAd and a
 * toast. Both failure paths call showAd before the toast.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

import data.GuideItem;

public class ContentLinkListener implements View.OnClickListener {
    public final ActivityContent content;
    public final GuideItem linkInfo;

    public ContentLinkListener(ActivityContent content, GuideItem linkInfo) {
        this.content = content;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(View view) {
        // clickable is a string compared case-sensitively, so only the exact value "true" enables
        // the click; any other text, including "True", leaves the click ignored.
        if (this.linkInfo.clickable.equals("true")) {
            ActivityContent activity2 = this.content;
            String targetLinkInfo = this.linkInfo.link;
            boolean gameinstalled;
            // Anything not looking like a web link is treated as a package name
            if (!targetLinkInfo.startsWith("http") && !targetLinkInfo.startsWith("www")) {
                PackageManager packageManager = activity2.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which is how gameinstalled becomes false.
                    packageManager.getPackageInfo(targetLinkInfo, PackageManager.GET_ACTIVITIES);
                    gameinstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                    gameinstalled = false;
                }
                if (gameinstalled) {
                    Intent intent = activity2.getPackageManager()
                        .getLaunchIntentForPackage(targetLinkInfo);
                    intent.setData(Uri.parse("market://details?id=" + targetLinkInfo));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        activity2.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        // Fallback: if the launch intent finds no activity, the same id is opened
                        // as a Play Store details page through a VIEW intent.
                        activity2.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + targetLinkInfo)));
                    }
                } else {
                    activity2.showAd();
                    Toast.makeText(activity2.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(targetLinkInfo));
                // Querying with MATCH_DEFAULT_ONLY first means startActivity runs only when a
                // default handler exists; otherwise the ad and toast run instead.
                if (activity2.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    activity2.startActivity(intent);
                } else {
                    activity2.showAd();
                    Toast.makeText(activity2.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
