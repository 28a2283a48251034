/** Stand-in for an ads-internal component base class. Not the real SDK. */
package app.ads.internal;

public abstract class AdComponent {
    public AdComponent(ComponentParams params) {
    }

    @Override
    protected void finalize() throws Throwable {
    }
}
