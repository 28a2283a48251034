/*
 * Holds one request and hands it to each RequestTarget passed to accept.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzvh;

public final class RequestConsumer implements TargetCallback {

    public final zzvh request;

    @Override
    public final void accept(Object o) {
        // The argument must be a RequestTarget, or the cast throws.
        zzvh request = this.request;
        ((RequestTarget) o).onRequest(request);
    }

    public RequestConsumer(zzvh request) {
        this.request = request;
    }
}
