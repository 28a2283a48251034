/*
 * Handles the result of a consent-status lookup and decides how the menu activity goes on. A
 * failed lookup and any known status go straight to continueLoading, and a PERSONALIZED result is
 * written back through setConsentStatus first. For UNKNOWN, the result of f() picks between
 * showing a non-cancelable dialog_eu dialog and continuing at once. The dialog path stores the
 * dialog in the activity's consentDialog and hands control to ConsentAcceptListener, so loading
 * resumes only when accept is tapped.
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
import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;
import com.gallerel.fridaynightfunkin.modroblx.R;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MenuActivity activity;

    public ConsentUpdateListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed lookup does not block the app: loading continues with no change to consent.
        MenuActivity.continueLoading(this.activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        // Any known status continues loading; only PERSONALIZED is stored again first.
        if (status != ConsentStatus.UNKNOWN) {
            if (status == ConsentStatus.PERSONALIZED) {
                ConsentInformation.getInstance(this.activity.getApplicationContext())
                    .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
            }
            MenuActivity.continueLoading(this.activity);
        } else {
            boolean needsConsent = ConsentInformation
                .getInstance(this.activity.getBaseContext())
                .f();
            if (needsConsent) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_eu, null);
                builder.setView(view);
                // Not cancelable, so back or outside taps cannot skip the choice; only the accept
                // button moves on.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                // Stored before the listeners are attached so ConsentAcceptListener can cancel
                // this same dialog.
                activity.consentDialog = dialog;
                dialog.show();
                // Set after show() on the shown dialog's window; the transparent background leaves
                // only the inflated layout's own drawing visible.
                activity.consentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((Button) view.findViewById(R.id.accept_policy))
                    .setOnClickListener(new ConsentAcceptListener(activity));
                ((TextView) view.findViewById(R.id.consent))
                    .setOnClickListener(new MenuPrivacyPolicyListener(activity));
            } else {
                MenuActivity.continueLoading(activity);
            }
        }
    }
}
