/*
 * Runnable that applies a stored resource id to an ImageViews instance through setImageResource
 * each time it runs; the MainActivity constructor argument is not stored.
 */
package app.ui.handlers;

import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {
    public final ImageViews imageViews;
    public final int resId;

    public ImageResourceRunnable(MainActivity activity, ImageViews imageViews, int resId) {
        this.imageViews = imageViews;
        this.resId = resId;
    }

    @Override
    public void run() {
        this.imageViews.setImageResource(this.resId);
    }
}
