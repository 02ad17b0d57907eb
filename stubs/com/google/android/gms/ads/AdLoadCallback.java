// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers one ad load, on the main thread.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Answers on the main thread: the ad when the ad unit id has the AdMob form
     * (ca-app-pub-<digits>/<digits>), else an invalid id error, as the SDK does.
     */
    public static <AdT> void answer(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The real SDK fetches an ad over the network; here only the id's form decides, so any
            // well-formed id loads.
            if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID"));
            }
        });
    }
}
