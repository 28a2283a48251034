/*
 * Moves the content activity back one page, first hiding the finish button and sharing clickCount
 * and currentPage with ContentNextListener.
 */
package app.ui.handlers;

import android.view.View;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivityContent;

public class ContentPreviousListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentPreviousListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.setVisible(this.content, this.content.finishButton, false);
        ActivityContent innerContent = this.content;
        // Every third click resets the counter and shows an ad
        int temp = innerContent.clickCount;
        if (temp < 2) {
            innerContent.clickCount = temp + 1;
        } else {
            innerContent.clickCount = 0;
            innerContent.showAd();
        }
        ActivityContent innerContent2 = this.content;
        int page = innerContent2.currentPage - 1;
        innerContent2.currentPage = page;
        // At page 0 or below only previous is hidden and no page is shown; e.g. currentPage 1
        // becomes 0 and returns here.
        if (page <= 0) {
            ActivityContent.setVisible(innerContent2, innerContent2.previousButton, false);
            return;
        }
        // Shows next again, which ContentNextListener hides on the last page.
        ActivityContent.setVisible(innerContent2, innerContent2.nextButton, true);
        ActivityContent content = this.content;
        content.showPage(content.currentPage);
        ActivityContent innerContent3 = this.content;
        // Landing on page 1 hides previous, so the first page offers only next.
        if (innerContent3.currentPage == 1) {
            ActivityContent.setVisible(innerContent3, innerContent3.previousButton, false);
            ActivityContent.setVisible(this.content, this.content.nextButton, true);
        }
    }
}
