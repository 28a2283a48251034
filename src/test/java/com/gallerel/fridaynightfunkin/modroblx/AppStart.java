package com.gallerel.fridaynightfunkin.modroblx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;

import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a device would: the launcher activity, with the ads config served from this
 * machine, until the splash has moved on; then prints what the screen shows and saves it to
 * target/screen.png. The config's ad mode is the system property "mode" (default admob).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void serveConfig() {
        // The ad mode comes from -Dmode, and "admob-open" is served as the app-open id.
        TestHost.serve(System.getProperty("mode", "admob"), "admob-open");
    }

    @AfterClass
    public static void stopServer() {
        // Frees the config server once all tests have run.
        TestHost.server.stop();
    }

    @Test
    public void start() throws Exception {
        TestHost.setUp();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Starts from the launcher intent, as a tap on the app icon would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // Each screen runs until it starts the next one; the last one started is what shows.
        for (int i = 0; i < 3 && intent != null; i++) {
            // At most three hops. A screen that starts nothing leaves intent null and ends the
            // loop early.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            Activity current = screen;
            // A screen that never starts another ends the wait without an intent.
            TestHost.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // Runs the remaining main looper work so the printed views have settled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + " (ad mode: " + ((MyApplication) context).adNetwork + ")");
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
        View root = screen.getWindow().getDecorView();
        // NATIVE graphics mode gives real pixels. An unlaid-out decor view would have width 0, and
        // createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist; the file is overwritten on each run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the visible texts and images, one view a line. */
    static void print(View view) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts and images without a content description print nothing, but their children
        // are still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  image: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
