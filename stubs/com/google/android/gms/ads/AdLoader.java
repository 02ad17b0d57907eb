// Stand-in for the Google Mobile Ads (AdMob) SDK, not served here: no ads, no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads a native ad: on the main thread it hands a stand-in ad (with no content) to the native ad
 * listener when the ad unit id has the AdMob form, else reports an invalid id to the ad listener.
 */
public class AdLoader {
    private final String mAdUnitId;
    private final NativeAd.OnNativeAdLoadedListener mNativeAdListener;
    private final AdListener mAdListener;

    private AdLoader(Builder builder) {
        mAdUnitId = builder.mAdUnitId;
        mNativeAdListener = builder.mNativeAdListener;
        mAdListener = builder.mAdListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The request is ignored and the ad has no assets, where the SDK requests one and fills
        // its headline, images and other assets.
        AdLoadCallback.answer(mAdUnitId, new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                if (mNativeAdListener != null) {
                    mNativeAdListener.onNativeAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(loadAdError);
                }
            }
        }, new NativeAd());
    }

    public static class Builder {
        private final String mAdUnitId;
        private NativeAd.OnNativeAdLoadedListener mNativeAdListener;
        private AdListener mAdListener;

        /**
         * The context is dropped; nothing in this stub uses it.
         */
        public Builder(Context context, String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            mNativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
