package com.ixvafen.cleaner.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixvafen.cleaner.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AdManager;
import app.ads.AdMobManager;

/**
 * Tracks the foreground activity through activity callbacks and watches the process lifecycle, so
 * an app open ad can be shown when the app returns to the foreground.
 */
public class OpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    // android.app.Application.ActivityLifecycleCallbacks impl.
    private Activity currentActivity;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;

    /**
     * Keep track of the time an app open ad is loaded, so an expired ad can be avoided.
     */
    private long loadTime = 0;
    /**
     * Static, so every instance sees the same showing state.
     */
    private static boolean isShowingAd = false;
    private Activity showActivity;
    public SharedPreferences defaultDPreference;

    /**
     * Create the OpenAdManager
     */
    public OpenAdManager(MyApplication myApplication) {
        // The preferences file is named after the package.
        defaultDPreference = myApplication.getSharedPreferences(myApplication.getPackageName(), Context.MODE_PRIVATE);
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Milliseconds since the last load. While loadTime is still 0 the difference is huge, so
        // this returns false. For 4 hours the limit is 4 * 3600000 = 14400000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Loads an app open ad, moving on to the next configured ad unit id when loading fails.
     */
    public void fetchAd(int index) {
        // An unexpired ad is already held, so nothing is loaded.
        if (isAdAvailable()) {

            return;
        }

        // Create a callback
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError
                                                         loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // On failure, move to the next configured id only if one exists at index +
                        // 1. The chain stops at the first empty entry.
                        String adUnitId = AdManager.getInstance(myApplication).getConfigListItem(AdMobManager.appOpenIdsKey, index + 1);
                        if (!TextUtils.isEmpty(adUnitId)) {
                            fetchAd(index + 1);
                        }

                    }
                };
        String adUnitId = AdManager.getInstance(myApplication).getConfigListItem(AdMobManager.appOpenIdsKey, index);
        // An empty or missing config entry falls back to the default ad unit id.
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = AdMobManager.appOpenAdUnitId;
        }

        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad loaded 4 or more hours ago counts as unavailable.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The 150 ms delay lets the activity start and resume callbacks update currentActivity
        // before the show attempt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAdIfAvailable();
            }
        }, 150);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {


        if (currentActivity != null) {
            // Skip when the foreground activity is another SDK's full-screen ad, matched by class
            // name substring.
            if (currentActivity.getClass().getName().contains("AudienceNetworkActivity") ||
                    currentActivity.getClass().getName().contains("AdActivity") ||
                    currentActivity.getClass().getName().contains("AdColony") ||
                    currentActivity.getClass().getName().contains("AppLovin")) {
                return;
            }
        }

        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // If the ad covered a StartActivity, dismissing it opens the main
                            // screen through this action and closes the start screen.
                            if (showActivity.getClass().getName().contains("StartActivity")) {
                                showActivity.startActivity(new Intent("com.ixvafen.cleaner.main"));
                                showActivity.finish();
                            }
                            // Preload the next ad once this one is used.
                            fetchAd(0);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Handled as a closed ad: dropped, the start screen moves on, a new
                            // one is loaded.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            isShowingAd = true;
                            if (showActivity != null) {
                                AdManager.getInstance(showActivity).logEvent(showActivity, "admob_openad_show");
                            }

                        }
                    };
            // Remember the host activity; currentActivity can change before the ad is dismissed.
            showActivity = currentActivity;
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {

            // No usable ad, or one is already showing: start a load. fetchAd itself returns early
            // if an ad is still valid.
            fetchAd(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity clears the reference. The next start or resume sets it again.
        if (currentActivity == activity) currentActivity = null;
    }
}
