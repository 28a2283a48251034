/** Stand-in for Facebook Audience Network's banner sizes. Not the real SDK. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
