// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads;

/**
 * An error as the SDK reports it (a code and a message); the app only passes it on.
 */
public class AdError {
    /**
     * Code and message are dropped, unlike the SDK's AdError, which keeps them for getCode and
     * getMessage.
     */
    public AdError(int code, String message) {
    }
}
