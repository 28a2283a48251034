/*
 * Advances the content activity one page and updates its navigation buttons, sharing clickCount,
 * currentPage and pageCount with ContentPreviousListener.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

public class ContentNextListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentNextListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent activity = this.content;
        // Every third click resets the counter and shows an ad
        int count = activity.clickCount;
        // The counter is shared with the previous button, so mixed next and previous clicks add up
        // toward the same third-click ad.
        if (count < 2) {
            activity.clickCount = count + 1;
        } else {
            activity.clickCount = 0;
            activity.showAd();
        }
        ActivityContent activity2 = this.content;
        int page = activity2.currentPage + 1;
        activity2.currentPage = page;
        // Moving past the last page hides next and skips showPage, with currentPage already
        // incremented; e.g. pageCount 5 and currentPage 5 gives page 6, so only next is hidden.
        if (activity2.pageCount < page) {
            ActivityContent.setVisible(activity2, activity2.nextButton, false);
        } else {
            ActivityContent.setVisible(activity2, activity2.previousButton, true);
            ActivityContent activity3 = this.content;
            // On reaching the last page, next and its label are hidden and the finish button is
            // shown in their place.
            if (activity3.currentPage == activity3.pageCount) {
                ActivityContent.setVisible(activity3, activity3.previousButton, true);
                ActivityContent.setVisible(this.content, this.content.nextButton, false);
                ActivityContent.setVisible(this.content, this.content.nextText, false);
                ActivityContent.setVisible(this.content, this.content.finishButton, true);
            }
            ActivityContent activity4 = this.content;
            activity4.showPage(activity4.currentPage);
        }
    }
}
