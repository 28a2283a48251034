/** Stand-in for ads-internal component parameters. Not the real SDK. */
package app.ads.internal;

public class ComponentParams {
}
