package com.gallerel.fridaynightfunkin.modroblx.UI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view used for the screens' image buttons. */
public class ImageViews extends AppCompatImageView {

    /**
     * The (Context, AttributeSet) constructor is the one layout inflation calls, so the view can
     * be declared in XML.
     */
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
