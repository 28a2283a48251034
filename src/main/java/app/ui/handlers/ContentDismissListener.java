/*
 * Click handler that dismisses the content activity's launchDialog, which must be non-null when
 * the click arrives.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

public class ContentDismissListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentDismissListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        this.content.launchDialog.dismiss();
    }
}
