/** Stand-in for an ads-internal ad presenter. Not the real SDK. */
package app.ads.internal;

import android.content.Context;

public interface AdPresenter {
    void present(boolean interstitial, Context context) throws PresentationException;
}
