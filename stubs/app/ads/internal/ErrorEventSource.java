/** Stand-in for an ads-internal source of show error events. Not the real SDK. */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class ErrorEventSource {
    private final List<ShowErrorListener> listeners = new ArrayList<>();

    public void addListener(ShowErrorListener listener) {
        listeners.add(listener);
    }

    /** Calls the event on every added listener. */
    public void dispatch(Event event) {
        for (ShowErrorListener listener : new ArrayList<>(listeners)) event.call(listener);
    }

    public interface Event {
        void call(ShowErrorListener listener);
    }
}
