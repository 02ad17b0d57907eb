// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), not served here: no ads, no network.
package com.applovin.sdk;

/**
 * What the SDK hands over when it has started; the stand-in has no settings to report.
 */
public class AppLovinSdkConfiguration {
}
