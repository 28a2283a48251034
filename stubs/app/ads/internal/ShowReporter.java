/** Stand-in for an ads-internal show reporter. Not the real SDK. */
package app.ads.internal;

public interface ShowReporter {
    void report(analytics.reporting.ShowEvents event);
}
