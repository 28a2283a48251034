package com.gallerel.fridaynightfunkin.modroblx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import configserver.ConfigServer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the device does for the app in the tests: the ads config served from this machine, the
 * manifest's lifecycle provider, media info for the click sound; and waiting for the app's
 * background work.
 */
public class TestHost {
    /**
     * The one config server now running; serve stops it before starting the next, so at most one
     * runs at a time.
     */
    public static ConfigServer server;

    /** Serves a config in this ad mode; the app reads it from its next start on. */
    public static void serve(String mode, String openAdId) {
        if (server != null) {
            server.stop();
        }
        server = ConfigServer.start(ConfigServer.config(mode, openAdId));
        System.setProperty("config.url", server.url());
    }

    public static void setUp() throws ReflectiveOperationException {
        // A device starts each run in a new process; the tests share one, so what the lifecycle
        // provider keeps for the process starts again: its run-once flag and the activity counts.
        field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").set(null, new AtomicBoolean());
        Object process = ProcessLifecycleOwner.get();
        field(ProcessLifecycleOwner.class, "mStartedCounter").setInt(process, 0);
        field(ProcessLifecycleOwner.class, "mResumedCounter").setInt(process, 0);
        // These are the owner's starting values, as in a process where no activity has started
        // yet.
        field(ProcessLifecycleOwner.class, "mPauseSent").setBoolean(process, true);
        field(ProcessLifecycleOwner.class, "mStopSent").setBoolean(process, true);
        // Runs the provider again now that its run-once flag is cleared; otherwise it would return
        // without hooking activities.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Each source reports an 80 ms duration and no preparation delay; without this,
        // Robolectric's player has no media info for the source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(80, 0));
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Runs the main looper until the condition holds, for five seconds at most; whether it held.
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of idle plus a 50 ms sleep, so about 5 s; the sleep gives background
        // threads time to post.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs work posted during the final sleep before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
