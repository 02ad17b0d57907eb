// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.mediation;

public class MaxError {
    /** MaxErrorCode.AD_LOAD_FAILED in the SDK. */
    public static final int AD_LOAD_FAILED = -5001;

    private final int mCode;
    private final String mMessage;

    public MaxError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
