/*
 * Listener of type h3.c_2 created by SplashLoadTask; its callback a ignores the status it
 * receives.
 */
package app.ui.handlers;

import com.gallerel.fridaynightfunkin.modroblx.Activities.ActivitySplash;

public class SplashAdListener implements h3.c_2 {
    public SplashAdListener(ActivitySplash splash) { }

    @Override
    public void a(h3.b_2 status) { }
}
