package app.ui.handlers;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;

/**
 * Records personalized consent when the user accepts in the main screen's consent dialog, then
 * loads the banner.
 */
public class MainConsentAcceptListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
        // The stored PERSONALIZED status makes a later consent update load ads without asking
        // again.
        ConsentInformation
            .getInstance(activity.getApplicationContext())
            .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        // Ads load only after the dialog is closed and consent is stored.
        MainActivity.loadAdsForNetwork(this.activity);
    }
}
