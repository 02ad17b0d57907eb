// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String mAdUnitId;
    private MaxAdListener mListener;
    private MaxAd mAd;

    /**
     * The activity is ignored; the SDK uses it to show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        mAdUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        mListener = listener;
    }

    /**
     * Answers on the main thread: a stand-in ad when the ad unit id has the MAX form (16 hex
     * characters), else a load failure.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdUnitId != null && mAdUnitId.matches("[0-9a-fA-F]{16}")) {
                mAd = new MaxAd("stand-in");
                if (mListener != null) mListener.onAdLoaded(mAd);
            } else if (mListener != null) {
                mListener.onAdLoadFailed(mAdUnitId, new MaxError(MaxError.AD_LOAD_FAILED, "Invalid ad unit id"));
            }
        });
    }

    public boolean isReady() {
        return mAd != null;
    }

    /**
     * Nothing is drawn: a ready ad counts as displayed and hidden at once, and is used up.
     */
    public void showAd() {
        MaxAd ad = mAd;
        if (ad == null) return;
        mAd = null;
        if (mListener != null) {
            mListener.onAdDisplayed(ad);
            mListener.onAdHidden(ad);
        }
    }
}
