package com.gallerel.fridaynightfunkin.modroblx.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** Background view with particles falling down the screen. */
public class Particles extends View {

    public static final int COUNT = 40;

    public final float[] x = new float[COUNT];
    public final float[] y = new float[COUNT];
    public final float[] speed = new float[COUNT];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Random random = new Random();

    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 0x66 alpha is 102 of 255, a white at about 40% opacity.
        paint.setColor(0x66FFFFFF);
        for (int i = 0; i < COUNT; i++) {
            // Float.MAX_VALUE is below any height, so the first onDraw gives every particle a
            // random start.
            y[i] = Float.MAX_VALUE;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < COUNT; i++) {
            // A particle that left the bottom, or has not started yet, starts again at a random
            // place above the view.
            if (y[i] > height) {
                x[i] = random.nextFloat() * width;
                // Starts fall between -height and 0, so particles enter the view at staggered
                // times.
                y[i] = -random.nextFloat() * height;
                // The speed is 2 to 6 pixels per frame, which at a 30 ms frame is at most about 67
                // to 200 pixels a second.
                speed[i] = 2 + random.nextFloat() * 4;
            }
            y[i] += speed[i];
            canvas.drawCircle(x[i], y[i], 4, paint);
        }
        // Each draw schedules the next, so the animation runs for as long as the view is drawn.
        postInvalidateDelayed(30L);
    }
}
