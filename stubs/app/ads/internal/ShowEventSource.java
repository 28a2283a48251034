/** Stand-in for an ads-internal source of show events. Not the real SDK. */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class ShowEventSource {
    private final List<ShowEventListener> listeners = new ArrayList<>();

    public void addListener(ShowEventListener listener) {
        listeners.add(listener);
    }

    /** Calls the event on every added listener. */
    public void dispatch(Event event) {
        for (ShowEventListener listener : new ArrayList<>(listeners)) event.call(listener);
    }

    public interface Event {
        void call(ShowEventListener listener);
    }
}
