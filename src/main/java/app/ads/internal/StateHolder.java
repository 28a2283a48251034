/*
 * Exposes a delegate and an integer state for its implementers.
 */
package app.ads.internal;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StateHolder<T extends Object> {

    StateDelegate getDelegate();

    int getState();
}
