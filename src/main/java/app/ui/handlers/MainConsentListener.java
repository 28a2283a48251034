/*
 * Handles the result of a consent information update for MainActivity. A failed update and any
 * known status load ads straight away through loadAdsForNetwork. A personalized status is also
 * written back as personalized. An unknown status shows the dialog_eu consent dialog only when
 * ConsentInformation's f() is true. Otherwise ads load without asking.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MainActivity;
import com.gallerel.fridaynightfunkin.modroblx.R;

/**
 * The main screen's side of the consent update: an unknown status that needs consent asks in the
 * consent dialog; a personalized or non-personalized one loads the banner at once.
 */
public class MainConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed update still loads ads, without showing the consent dialog.
        MainActivity.loadAdsForNetwork(this.activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        if (status != ConsentStatus.UNKNOWN) {
            if (status == ConsentStatus.PERSONALIZED) {
                ConsentInformation.getInstance(this.activity.getApplicationContext())
                    .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
            }
            MainActivity.loadAdsForNetwork(this.activity);
        } else {
            if (ConsentInformation.getInstance(this.activity.getBaseContext()).f()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_eu, null);
                builder.setView(view);
                // Not cancelable, so back or an outside tap cannot dismiss it while consent is
                // pending.
                builder.setCancelable(false);
                // Kept on the activity because MainConsentAcceptListener cancels it through that
                // field.
                this.activity.dialog = builder.create();
                this.activity.dialog.show();
                this.activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((Button) view.findViewById(R.id.accept_policy))
                    .setOnClickListener(new MainConsentAcceptListener(this.activity));
                ((TextView) view.findViewById(R.id.consent))
                    .setOnClickListener(new MainPrivacyPolicyListener(this.activity));
            } else {
                // Unknown status where f() is false: ads load without the dialog.
                MainActivity.loadAdsForNetwork(this.activity);
            }
        }
    }
}
