/*
 * Exercises AdShowController under Robolectric with a fake presenter and recording listeners.
 * controller() builds a fresh controller whose show, error and report callbacks append strings to
 * the shared events list, and whose presenter throws while failures is positive and otherwise
 * counts a present. The tests cover single-use showing, the offline block driven by two flags in
 * the shared FlagRegistry, recovery after a failed presentation, and the null check in
 * StringProvider.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdShowControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records listener and report events in the order they fire; assertions compare the whole
     * list, so both order and count matter.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Counts successful presentations only; a throwing call never increments it.
     */
    private int presents;
    /** Failures the presenter throws before it succeeds. */
    private int failures;

    private AdShowController controller() {
        ShowEventSource shows = new ShowEventSource();
        shows.addListener(new ShowEventListener() {
            public void onShowStarted() { events.add("started"); }
            public void onShowCompleted() { events.add("completed"); }
        });
        ErrorEventSource errors = new ErrorEventSource();
        errors.addListener(new ShowErrorListener() {
            public void onShowBlocked() { events.add("blocked"); }
            public void onShowFailed(PresentationException e) { events.add("failed: " + e.getMessage()); }
        });
        AdPresenter presenter = (interstitial, ctx) -> {
            // failures-- > 0 compares before it decrements: with failures = 1 the first call
            // throws and leaves 0, and the second call presents.
            if (failures-- > 0) throw new PresentationException("no window");
            presents++;
        };
        // The report callback receives an event whose text form shows up as "report BLOCKED" in
        // the offline test.
        return new AdShowController(new ComponentParams(), context, null, shows, presenter,
                new AdEventListener() {}, event -> events.add("report " + event), errors);
    }

    @After
    public void resetFlags() {
        // FlagRegistry.instance is static and outlives each test instance, so without this reset a
        // flag turned on in one test would change the next.
        FlagRegistry.instance.values.set(Flags.enableNetworkCheckInInterstitialDialog, false);
        FlagRegistry.instance.values.set(Flags.reportBlockedShow, false);
    }

    @Test
    public void showsOnceThenRefuses() {
        AdShowController controller = controller();
        assertTrue(controller.show(true, null));
        // The second show on the same controller returns false and does not reach the presenter.
        assertFalse(controller.show(true, null));
        assertEquals(1, presents);
        assertEquals(List.of("started", "completed"), events);
    }

    @Test
    public void blockedOfflineWhenNetworkCheckIsOn() {
        FlagRegistry.instance.values.set(Flags.enableNetworkCheckInInterstitialDialog, true);
        FlagRegistry.instance.values.set(Flags.reportBlockedShow, true);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports disconnected Wi-Fi as the active network, which the network check
        // treats as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AdShowController controller = controller();

        assertFalse(controller.show(false, null));
        assertEquals(0, presents);
        // Blocked fires before the report, the report carries BLOCKED because reportBlockedShow is
        // on, and no started event is logged.
        assertEquals(List.of("blocked", "report BLOCKED"), events);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The block does not stick: once the network is connected, the same controller shows.
        assertTrue(controller.show(false, null));
        assertEquals(1, presents);
    }

    @Test
    public void presentationFailureIsReportedAndShowStaysPossible() {
        failures = 1;
        AdShowController controller = controller();
        // The presenter throws once, so show returns false after "started", and the failure event
        // carries the exception message.
        assertFalse(controller.show(true, null));
        assertEquals(List.of("started", "failed: no window"), events);
        // A failed presentation does not use up the controller's single show.
        assertTrue(controller.show(true, null));
        assertEquals(1, presents);
    }

    @Test
    public void stringProviderRefusesNull() {
        ConfigModule module = new ConfigModule();
        StringProvider provider = new StringProvider(module);
        // While the module's config value is unset, the provider throws rather than returning
        // null.
        NullPointerException e = assertThrows(NullPointerException.class, provider::get);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        module.config.value = "id";
        assertEquals("id", provider.get());
    }
}
