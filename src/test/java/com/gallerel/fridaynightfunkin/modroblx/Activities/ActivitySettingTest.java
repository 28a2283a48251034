/*
 * Checks that the settings screen's sound toggle writes the soundPref value that SoundPrefs reads,
 * and that a new ActivitySetting restores the matching icon from it. The on and off icons act as
 * the toggle: one of them is visible at a time, and clicking the visible one flips both the icons
 * and the stored value.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.SoundPrefs;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Test
    public void soundOffPersistsAcrossReopen() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<ActivitySetting> first = Robolectric.buildActivity(ActivitySetting.class).setup();
        ActivitySetting settings = first.get();
        assertTrue(SoundPrefs.isSoundEnabled(context));
        assertEquals(View.VISIBLE, settings.soundOnIcon.getVisibility());
        assertEquals(View.GONE, settings.soundOffIcon.getVisibility());

        settings.soundOnIcon.performClick();
        assertEquals(View.GONE, settings.soundOnIcon.getVisibility());
        assertFalse(SoundPrefs.isSoundEnabled(context));
        // The first activity is destroyed before the second opens, so the restored icon can only
        // come from the stored preference.
        first.pause().stop().destroy();

        ActivitySetting reopened = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals(View.VISIBLE, reopened.soundOffIcon.getVisibility());
        assertEquals(View.GONE, reopened.soundOnIcon.getVisibility());

        reopened.soundOffIcon.performClick();
        assertEquals(View.VISIBLE, reopened.soundOnIcon.getVisibility());
        assertTrue(SoundPrefs.isSoundEnabled(context));
    }
}
