// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Holds the binder's layout, inflated into this frame.
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
        // Inflates only; the binder's asset view ids are never looked up.
        LayoutInflater.from(activity).inflate(binder.layoutResourceId, this, true);
    }
}
