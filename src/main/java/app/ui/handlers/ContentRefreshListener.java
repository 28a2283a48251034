/*
 * Click handler that redraws the content activity's current page by calling showPage with
 * currentPage, leaving the page counters and button visibility unchanged.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

public class ContentRefreshListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentRefreshListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        this.content.showPage(this.content.currentPage);
    }
}
