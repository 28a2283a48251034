/** Stand-in for the ads-internal show events of the analytics reporter. Not the real SDK. */
package analytics.reporting;

public enum ShowEvents {
    BLOCKED
}
