package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;

import app.ui.handlers.SplashLoadTask;

/**
 * Launcher screen. It loads the ads config, which may set up the app open ad, then moves on to
 * the main screen.
 */
public class ActivitySplash extends AppCompatActivity {

    /** The config's ad network mode; null until the config sets it. */
    public String adBuild;
    /** The config's app open ad id; null until the config sets it. */
    public String openAdId;

    public void goToNext() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps back on the main screen from returning to it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // onCreate never calls goToNext itself. Leaving the splash waits on this task.
        new SplashLoadTask(this, getApplicationContext(), MyApplication.configUrl()).execute();
    }
}
