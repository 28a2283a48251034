/** Stand-in for Google's consent library consent information. Not the real library. */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();
    private Context context;

    private ConsentInformation() {
    }

    /** The single instance, bound to this context's application. */
    public static synchronized ConsentInformation getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public static ConsentInformation d(Context context) {
        return getInstance(context);
    }

    /** Reports the stored status (UNKNOWN until set) to the listener. */
    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(
                ConsentStatus.valueOf(prefs().getString("status", ConsentStatus.UNKNOWN.name()))));
    }

    /** Consent needed: true, as when the user's location is not known. */
    public boolean f() {
        return true;
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        prefs().edit().putString("status", status.name()).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
