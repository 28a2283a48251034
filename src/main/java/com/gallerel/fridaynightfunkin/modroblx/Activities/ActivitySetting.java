/*
 * Settings screen. onCreate looks up the views, then shows exactly one of the two sound icons,
 * chosen by SoundPrefs. Each icon is wired to the listener for the opposite state. The static
 * helpers take the activity as a parameter so that handler classes can call them. canOpen answers
 * whether an intent has an installed activity to handle it.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.UI.ImageViews;
import com.gallerel.fridaynightfunkin.modroblx.UI.Particles;

import app.ui.handlers.ScaleResetRunnable;
import app.ui.handlers.SettingsCloseListener;
import app.ui.handlers.SettingsDeveloperListener;
import app.ui.handlers.SettingsPrivacyListener;
import app.ui.handlers.SoundOffListener;
import app.ui.handlers.SoundOnListener;

import prefs.SoundPrefs;

/**
 * Settings: the sound switch (one of two icons shows, matching the stored soundPref), the privacy
 * and developer pages, and a close button.
 */
public class ActivitySetting extends AppCompatActivity {

    public ImageViews soundOnIcon;

    public ImageViews soundOffIcon;

    public Button privacyButton;

    public Button developerButton;

    public Button closeButton;

    public Particles particles;

    /**
     * Shrinks the view to 90%; ScaleResetRunnable restores it 100 ms later.
     */
    public static void animateButton(ActivitySetting activity, View view) {
        // Scales about the view's pivot, which is its centre unless changed, so the button shrinks
        // in place.
        view.setScaleX(0.9F);
        view.setScaleY(0.9F);
        // new Handler() binds to the calling thread's looper, so this must run on the main thread.
        // The reset then also runs there after 100 ms.
        new Handler().postDelayed(new ScaleResetRunnable(activity, view), 100L);
    }

    /**
     * A hidden view is GONE.
     */
    public static void setVisible(ActivitySetting activity, View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * True when an installed activity can handle the intent.
     */
    public boolean canOpen(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity can reach. A size of 0 means starting the intent would throw
        // ActivityNotFoundException.
        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        this.soundOnIcon = findViewById(R.id.sound_on);
        this.soundOffIcon = findViewById(R.id.sound_off);
        this.privacyButton = findViewById(R.id.btn_privacy);
        this.developerButton = findViewById(R.id.btn_developer);
        this.closeButton = findViewById(R.id.btn_close_settings);
        this.particles = findViewById(R.id.particles);
        // Read only here at creation; onResume is not overridden, so the icons are not refreshed
        // from the preference when returning to the screen.
        boolean soundOn = SoundPrefs.isSoundEnabled(getApplicationContext());
        setVisible(this, this.soundOnIcon, soundOn);
        setVisible(this, this.soundOffIcon, !soundOn);
        // The visible "on" icon turns sound off and the "off" icon turns it on, hence the crossed
        // pairing.
        this.soundOnIcon.setOnClickListener(new SoundOffListener(this));
        this.soundOffIcon.setOnClickListener(new SoundOnListener(this));
        this.privacyButton.setOnClickListener(new SettingsPrivacyListener(this));
        this.developerButton.setOnClickListener(new SettingsDeveloperListener(this));
        this.closeButton.setOnClickListener(new SettingsCloseListener(this));
    }
}
