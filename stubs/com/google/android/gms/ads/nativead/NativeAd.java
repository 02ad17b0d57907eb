// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads.nativead;

/**
 * A stand-in native ad: it has no assets (headline, body, images).
 */
public class NativeAd {
    /** A stand-in ad holds nothing to free. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
