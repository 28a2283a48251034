/*
 * Handles a load result by reporting status and then notifying the owner's callback that the work
 * is complete.
 */
package app.ads.internal;

public final class ConsumerAdapter implements Callback {

    public final RequestOwner owner;

    public ConsumerAdapter(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        // A non-LoadResult argument fails here with ClassCastException before anything is
        // reported.
        LoadResult result = (LoadResult) o;
        status.StatusReporter.report();
        this.owner.callback.onComplete();
    }
}
