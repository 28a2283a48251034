/** Stand-in for the ads-internal service registry. Not the real SDK. */
package internal;

import util.DeviceUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DeviceUtils deviceUtils = new DeviceUtils();
}
