// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * The stand-in has no SDK state to set up: its loads answer without it.
     */
    public static void initialize(Context context) {
    }
}
