package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

import java.util.Objects;

/**
 * Redraws the current page without changing the page number or the ad click count.
 */
public class ContentRefreshListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentRefreshListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent activity = this.content;
        int i = ActivityContent.DEFAULT_INDEX;
        Objects.requireNonNull(activity);

        this.content.showPage(this.content.currentPage);
    }
}
