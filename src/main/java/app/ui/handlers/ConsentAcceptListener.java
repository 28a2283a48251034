/*
 * Click handler for the consent dialog's accept button: it cancels the menu activity's
 * consentDialog, records PERSONALIZED consent through ConsentInformation, then resumes the menu's
 * loading.
 */
package app.ui.handlers;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.gallerel.fridaynightfunkin.modroblx.Activities.MenuActivity;

public class ConsentAcceptListener implements View.OnClickListener {
    public final MenuActivity activity;

    public ConsentAcceptListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // consentDialog must already be set; ConsentUpdateListener assigns it before attaching
        // this listener.
        this.activity.consentDialog.cancel();
        ConsentInformation
            .getInstance(activity.getApplicationContext())
            .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MenuActivity.continueLoading(this.activity);
    }
}
