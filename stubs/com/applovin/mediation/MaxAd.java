// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation;

/**
 * A class here; the SDK's MaxAd is an interface.
 */
public class MaxAd {
    private final String mNetworkName;

    public MaxAd(String networkName) {
        mNetworkName = networkName;
    }

    public String getNetworkName() {
        return mNetworkName;
    }
}
