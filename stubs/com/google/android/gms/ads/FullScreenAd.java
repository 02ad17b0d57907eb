// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * What the stand-in interstitial and app-open ads share: nothing is drawn, so a shown ad counts as
 * shown, seen and closed at once.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback mCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    /**
     * The activity is ignored, whereas a real ad is shown on screen and reports dismissal only
     * once the user closes it.
     */
    public void show(Activity activity) {
        if (mCallback != null) {
            mCallback.onAdShowedFullScreenContent();
            mCallback.onAdImpression();
            mCallback.onAdDismissedFullScreenContent();
        }
    }
}
