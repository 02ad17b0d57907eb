// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation;

/**
 * An error as the SDK reports it (a code and a message); the app only passes it on.
 */
public class MaxError {
    /** MaxErrorCode.AD_LOAD_FAILED in the SDK. */
    public static final int AD_LOAD_FAILED = -5001;

    /**
     * Drops both arguments; the SDK's MaxError gives them back through getCode and getMessage.
     */
    public MaxError(int code, String message) {
    }
}
