/** Stand-in for Facebook Audience Network's ad type. Not the real SDK. */
package com.facebook.ads;

public interface Ad {
}
