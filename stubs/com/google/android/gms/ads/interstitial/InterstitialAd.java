// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    /**
     * Context and request are ignored; no ad is fetched.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        AdLoadCallback.answer(adUnitId, loadCallback, new InterstitialAd());
    }
}
