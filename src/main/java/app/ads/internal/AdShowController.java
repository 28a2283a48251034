/*
 * Performs at most one successful display of an ad. show() runs an optional blocked-device check
 * behind a flag, fires start and completion events around the presenter call, and records success
 * in adLoaded. finalize() destroys the weakly held ad, inline or on a background executor
 * depending on a flag.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class AdShowController extends AdComponent {

    public final AdPresenter adLoader;
    public final Context context;
    /**
     * Becomes true only after a successful present. Once true, show() returns false on every later
     * call.
     */
    public boolean adLoaded = false;
    public final ErrorEventSource eventLogger;
    public final ShowReporter messenger;
    public final AdEventListener adListener;
    /**
     * The controller holds the ad weakly, so get() may return null by the time finalize runs.
     */
    public final WeakReference<AdInstance> adRef;
    public final ShowEventSource adConfig;

    public AdShowController(ComponentParams _lifecycle, Context context, @Nullable AdInstance ad, ShowEventSource adConfig, AdPresenter adLoader, AdEventListener adListener, ShowReporter messenger, ErrorEventSource eventLogger) {
        super(_lifecycle);
        this.context = context;
        this.adRef = new WeakReference(ad);
        this.adConfig = adConfig;
        this.adLoader = adLoader;
        this.adListener = adListener;
        this.messenger = messenger;
        this.eventLogger = eventLogger;
    }

    public final boolean show(boolean interstitial, @Nullable  Activity activity) {
        boolean canShow = false;
        boolean blocked;
        Flag<Boolean> enableNetworkCheckInInterstitialDialog = Flags.enableNetworkCheckInInterstitialDialog;
        // The blocked-device check runs only when this flag is on. With it off, blocked stays
        // false and adLoaded alone decides.
        if (FlagRegistry.instance.values.get(enableNetworkCheckInInterstitialDialog).booleanValue()) {
            if (util.DeviceUtils.isBlocked(this.context)) {
                blocked = true;
                this.eventLogger.dispatch(ShowErrorListener::onShowBlocked);
                Flag<Boolean> reportBlockedShow = Flags.reportBlockedShow;
                if (FlagRegistry.instance.values.get(reportBlockedShow).booleanValue()) {
                    // Sending this analytics report needs a second flag, while onShowBlocked is
                    // dispatched whenever the device is blocked.
                    this.messenger.report(analytics.reporting.ShowEvents.BLOCKED);
                }
            } else {
                blocked = false;
            }
        } else {
            blocked = false;
        }
        if (!blocked && !this.adLoaded) {
            canShow = true;
        }
        if (!canShow) {
            return false;
        }
        this.adConfig.dispatch(ShowEventListener::onShowStarted);
        // The caller's Activity is used when given; a null activity falls back to the stored
        // Context.
        Context ct = activity != null ? activity : this.context;
        try {
            this.adLoader.present(interstitial, ct);
            this.adConfig.dispatch(ShowEventListener::onShowCompleted);
            this.adLoaded = true;
            return true;
        } catch (PresentationException e) {
            // A presentation failure leaves adLoaded false, so a later show() can try again;
            // onShowStarted has already fired with no completion.
            this.eventLogger.dispatch(new ShowFailedEvent(e));
            return false;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdInstance ad = this.adRef.get();
            Flag<Boolean> releaseOnProcessorThread = Flags.releaseOnProcessorThread;
            if (FlagRegistry.instance.values.get(releaseOnProcessorThread).booleanValue()) {
                // Only an ad that was never shown is released, off the finalizer thread.
                if (!this.adLoaded && ad != null) {
                    AdExecutors.background.execute(() -> ad.destroy());
                }
            } else if (ad != null) {
                // With the flag off, the ad is destroyed inline on the finalizer thread, whether
                // shown or not.
                ad.destroy();
            }
        } finally {
            super.finalize();
        }
    }
}
