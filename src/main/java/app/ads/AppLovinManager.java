/*
 * Loads and shows AppLovin MAX interstitial and native ads, with a home slot and a slot shared by
 * all other types, as the AdMob manager does. Interstitial ad unit ids come from AdManager's
 * config list under "applovin_inter_ids_" plus the type, falling back to a fixed id, and a failed
 * load retries the next entry while it is non-empty. After a shown interstitial is hidden, its
 * slot reloads from entry 0. showInterstitial returns whether an ad was shown. Each native load
 * builds a fresh view and loader, and the last loaded native ad and its loader are kept so the
 * next successful load can destroy them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapters.adcolony.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public class AppLovinManager {
    public String nativePrefix="applovin_native_ids_",interPrefix="applovin_inter_ids_";
    public int retryIndex=-1;
    /**
     * A slot is assigned only in onAdLoaded and is cleared on display, hide, load failure and
     * display failure.
     */
    public MaxInterstitialAd homeInterstitial,otherInterstitial;
    public boolean homeLoading,otherLoading;

    /**
     * Kept so that the next successful native load destroys this ad and its loader.
     */
    public MaxAd loadedNativeAd;
    public MaxNativeAdLoader loadedNativeAdLoader;
    public SharedPreferences prefs;
    public AppLovinManager(Context context) {
        prefs=context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
    /**
     * A slot that holds an ad which is not yet ready does not block a new load here, unlike a slot
     * that is loading.
     */
    public void loadInterstitial(Activity activity,String type,int retryIndex){
        String adUnitId="";
        if(type.equals("home")){
            if(homeLoading)
                return;
            if(homeInterstitial!=null&&homeInterstitial.isReady())
                return;
            homeLoading=true;
            adUnitId="YOUR_APPLOVIN_HOME_INTERSTITIAL_AD_UNIT_ID";
        }else{
            if(otherLoading)
                return;
            if(otherInterstitial!=null&&otherInterstitial.isReady())
                return;
            otherLoading=true;
            adUnitId="YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
        }
        String config=AdManager.getInstance(activity).getConfigListItem(interPrefix+type, retryIndex);
        if(!TextUtils.isEmpty(config))adUnitId=config;
        // A new MaxInterstitialAd is built for every load, and the slot field stays as it was
        // until the load succeeds.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd( adUnitId, activity );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                AdManager.getInstance(activity).logEvent(activity,"al_inter_loaded");
                if(type.equals("home")){
                    homeLoading=false;
                    homeInterstitial=interstitialAd;
                }else{
                    otherLoading=false;
                    otherInterstitial=interstitialAd;
                }
            }
            @Override
            public void onAdDisplayed(MaxAd ad) {
                AdManager.getInstance(activity).logEvent(activity,"al_inter_displayed");
                String name=activity.getClass().getSimpleName();
                // This is the same per-activity show-time record that AdMobManager writes, in
                // preferences with the same name.
                prefs.edit().putLong(name,System.currentTimeMillis()).commit();
                if(type.equals("home")){
                    homeLoading=false;
                    homeInterstitial=null;
                }else{
                    otherLoading=false;
                    otherInterstitial=null;
                }
            }
            @Override
            public void onAdHidden(MaxAd ad) {
                if(type.equals("home")){
                    homeLoading=false;
                    homeInterstitial=null;
                }else{
                    otherLoading=false;
                    otherInterstitial=null;
                }
                // The flags are cleared just above, so this reload from entry 0 is not stopped by
                // the loading guard.
                loadInterstitial(activity,type,0);
            }
            // Logs the list entry this ad was loaded from.
            @Override
            public void onAdClicked(MaxAd ad) {
                AdManager.getInstance(activity).logEvent(activity,"al_inter_display_click"+type+retryIndex);
            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                AdManager.getInstance(activity).logEvent(activity,"al_inter_load_failed");
                if(type.equals("home")){
                    homeLoading=false;
                    homeInterstitial=null;
                }else{
                    otherLoading=false;
                    otherInterstitial=null;
                }
                // The retry continues only while the next config entry is non-empty; an empty
                // entry ends the chain.
                if(!TextUtils.isEmpty(AdManager.getInstance(activity).getConfigListItem(interPrefix+type,retryIndex+1)))
                    loadInterstitial(activity, type, retryIndex+1);
            }
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                AdManager.getInstance(activity).logEvent(activity,"al_inter_display_failed");
                if(type.equals("home")){
                    homeLoading=false;
                    homeInterstitial=null;
                }else{
                    otherLoading=false;
                    otherInterstitial=null;
                }
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * The home slot is tried first whenever it is ready, whatever type is passed. Example: home
     * not ready and other ready shows other and logs "al_inter_display_2" and "al_inter_display_"
     * plus type. When neither is ready, a load starts at entry 0 for type's slot and false is
     * returned.
     */
    public boolean showInterstitial(Activity activity, String type){
        boolean isShow=true;
        if(homeInterstitial!=null&&homeInterstitial.isReady()){
            homeInterstitial.showAd();
            // These events are logged as soon as showAd is called, whether or not onAdDisplayed
            // follows.
            AdManager.getInstance(activity).logEvent(activity,"al_inter_display_1");
            AdManager.getInstance(activity).logEvent(activity,"al_inter_display_"+type);
        }
        else if(otherInterstitial!=null&&otherInterstitial.isReady()) {
            otherInterstitial.showAd();
            AdManager.getInstance(activity).logEvent(activity, "al_inter_display_2");
            AdManager.getInstance(activity).logEvent(activity,"al_inter_display_"+type);
        }else {
            loadInterstitial(activity, type, 0);
            isShow=false;
        }
        return isShow;
    }
    /**
     * Builds a fresh view and loader on each call. A failure is only logged and its loader
     * destroyed, with no retry to the next entry, and frameLayout keeps its current content.
     */
    public void loadNative(Activity activity, FrameLayout frameLayout, String type, int retryIndex){
        // A non-empty config entry for this index wins; otherwise the type picks one of two fixed
        // ids.
        String adUnitId=null;
        String config=AdManager.getInstance(activity).getConfigListItem(nativePrefix+type, retryIndex);
        if(!TextUtils.isEmpty(config))
            adUnitId=config;
        else {
            if (type.equals("home"))
                adUnitId = "YOUR_APPLOVIN_HOME_NATIVE_AD_UNIT_ID";
            else
                adUnitId = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
        }
        // the home screen uses its own native ad layout
        MaxNativeAdViewBinder binder=new MaxNativeAdViewBinder.Builder(type.equals("home")?2131492943:2131492942)
                .setTitleTextViewId( 2131296868 )
                .setBodyTextViewId( 2131296377 )
                .setAdvertiserTextViewId( 2131296338 )
                .setIconImageViewId( 2131296533 )
                .setMediaContentViewGroupId( 2131296610 )
                .setOptionsContentViewGroupId( R.id.options_view )
                .setCallToActionButtonId( 2131296445 )
                .build();
        // The binder ties the chosen layout's view ids to the title, body, advertiser, icon,
        // media, options and call-to-action views. This view is handed to loadAd, so the ad is
        // rendered into it and given back in onNativeAdLoaded.
        MaxNativeAdView nativeAdView=new MaxNativeAdView(binder,activity);
        MaxNativeAdLoader nativeAdLoader= new MaxNativeAdLoader(adUnitId, activity );
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(maxNativeAdView, ad);
                // The event name includes the network that served the ad.
                AdManager.getInstance(activity).logEvent(activity,"al_native_loaded_"+ad.getNetworkName());
                // The ad loaded before, and its loader, are destroyed.
                if(loadedNativeAd!=null){
                    // Cleanup runs only when a previous ad is stored, so the first load skips it.
                    // The ad is destroyed through its loader before the loader itself is
                    // destroyed.
                    loadedNativeAdLoader.destroy(loadedNativeAd);
                    loadedNativeAdLoader.destroy();
                }
                loadedNativeAd=ad;
                loadedNativeAdLoader=nativeAdLoader;
                // Whatever the frame held is removed, including views that did not come from this
                // manager.
                frameLayout.removeAllViews();
                frameLayout.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                AdManager.getInstance(activity).logEvent(activity,"al_native_load_failed");
                // Only the failed loader is destroyed. The stored ad and loader fields are
                // untouched, so the previous native ad stays tracked for later cleanup.
                nativeAdLoader.destroy();
            }
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                AdManager.getInstance(activity).logEvent(activity,"al_native_click_"+type);
            }
        });
        nativeAdLoader.loadAd(nativeAdView);
    }
}
