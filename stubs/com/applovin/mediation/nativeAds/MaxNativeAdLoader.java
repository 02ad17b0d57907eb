// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String mAdUnitId;
    private MaxNativeAdListener mListener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        mAdUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        mListener = listener;
    }

    /**
     * Answers on the main thread: the given view with a stand-in ad when the ad unit id has the MAX
     * form (16 hex characters), else a load failure.
     */
    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) return;
            if (mAdUnitId != null && mAdUnitId.matches("[0-9a-fA-F]{16}")) {
                // The view comes back unfilled; the SDK first writes the ad's title, body, icon
                // and media into it.
                mListener.onNativeAdLoaded(nativeAdView, new MaxAd("stand-in"));
            } else {
                mListener.onNativeAdLoadFailed(mAdUnitId, new MaxError(MaxError.AD_LOAD_FAILED, "Invalid ad unit id"));
            }
        });
    }

    /** A stand-in ad holds nothing to free. */
    public void destroy(MaxAd ad) {
    }

    /** Drops the listener; the loader loads no more. */
    public void destroy() {
        mListener = null;
    }
}
