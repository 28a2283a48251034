/*
 * Runs the home screen. It wires the start, setting, exit, share and rate buttons to handler
 * objects, turns the back key into a rate prompt, and on each resume hands consent handling to a
 * MainConsentListener. The static helpers take the activity as a parameter: animateImage shows a
 * short pressed image on a button, loadAdsForNetwork shows the banner for the configured ad
 * network, and openStore opens this app's store page with a web fallback.
 */
package com.gallerel.fridaynightfunkin.modroblx.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.gallerel.fridaynightfunkin.modroblx.Applications.MyApplication;
import com.gallerel.fridaynightfunkin.modroblx.R;
import com.gallerel.fridaynightfunkin.modroblx.UI.ImageViews;
import com.gallerel.fridaynightfunkin.modroblx.UI.Particles;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.ui.handlers.ImageResourceRunnable;
import app.ui.handlers.MainStartListener;
import app.ui.handlers.MainSettingListener;
import app.ui.handlers.MainExitListener;
import app.ui.handlers.ShareAppListener;
import app.ui.handlers.MainRateListener;
import app.ui.handlers.MainConsentListener;

public class MainActivity extends AppCompatActivity {


    public static final int DEFAULT_INDEX = 0;

    public AlertDialog dialog;

    public AlertDialog rateDialog;

    public ImageViews startButton;

    public ImageViews settingButton;

    public ImageViews exitButton;

    public ImageViews rateButton;

    public ImageViews shareButton;

    public Particles particlesView;

    public MyApplication app;

    // Shows the pressed image, then restores the given resource after a short delay
    public static void animateImage(MainActivity mainActivity, ImageViews imageView, int imageRes, int pressedImageRes) {
        imageView.setImageResource(pressedImageRes);
        // Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread such as the UI thread. pressedImageRes shows immediately, and imageRes is restored
        // after 70 ms.
        new Handler().postDelayed(new ImageResourceRunnable(mainActivity, imageView, imageRes), 70L);
    }

    /**
     * Follows the same banner steps as ActivityTips.onResume. app is refreshed from the
     * application context first. loadUnityBanner runs only for unity, mix, mixfu or mixau in any
     * letter case, then showBanner gets the adView container.
     */
    public static void loadAdsForNetwork(MainActivity mainActivity) {
        mainActivity.app = (MyApplication) mainActivity.getApplicationContext();
        RelativeLayout relativeLayout = mainActivity.findViewById(R.id.adView);
        if (mainActivity.app.adNetwork.equalsIgnoreCase("unity") || mainActivity.app.adNetwork.equalsIgnoreCase("mix") || mainActivity.app.adNetwork.equalsIgnoreCase("mixfu") || mainActivity.app.adNetwork.equalsIgnoreCase("mixau")) {
            mainActivity.app.loadUnityBanner(mainActivity);
        }
        mainActivity.app.showBanner(relativeLayout);
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, the
     * ActivityNotFoundException leads to the store's web page for the same package name.
     */
    public static void openStore(MainActivity mainActivity) {
        try {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(util.StringHelper.builder("http://play.google.com/store/apps/details?id=").append(mainActivity.getPackageName()).toString())));
        }

    }

    /**
     * Builds a new dialog on each call. Being non-cancelable, it ignores back and outside taps, so
     * it closes only through its buttons: rate_me opens the store and dismisses the dialog, and
     * rate_no finishes the activity. The transparent window background lets only the inflated
     * layout's own background show.
     */
    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        this.rateDialog = builder.create();
        this.rateDialog.show();
        this.rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((Button) dialogView.findViewById(R.id.rate_me)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.openStore(MainActivity.this);
                MainActivity.this.rateDialog.dismiss();
            }
        });
        ((TextView) dialogView.findViewById(R.id.rate_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super here, so leaving the screen by back goes through the dialog's
        // rate_no button.
        showRateDialog();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.startButton = findViewById(R.id.btn_start);
        this.settingButton = findViewById(R.id.btn_setting);
        this.exitButton = findViewById(R.id.btn_exit);
        this.rateButton = findViewById(R.id.ic_rate);
        this.shareButton = findViewById(R.id.ic_share);
        this.particlesView = findViewById(R.id.particles);
        // The cast works only while MyApplication is the app's application class; otherwise it
        // throws ClassCastException.
        this.app = (MyApplication) getApplicationContext();
        this.startButton.setOnClickListener(new MainStartListener(this));
        this.settingButton.setOnClickListener(new MainSettingListener(this));
        this.exitButton.setOnClickListener(new MainExitListener(this));
        this.shareButton.setOnClickListener(new ShareAppListener(this));
        this.rateButton.setOnClickListener(new MainRateListener(this));
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException if app was never set, before the superclass teardown runs.
        Objects.requireNonNull(this.app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume. The consent request is passed a one-element array holding an empty
        // string, and a MainConsentListener is passed along for its result.
        ConsentInformation consentInformation = ConsentInformation.d(this);
        this.app = (MyApplication) getApplicationContext();
        consentInformation.i(new String[]{""}, new MainConsentListener(this));
        super.onResume();
    }
}
