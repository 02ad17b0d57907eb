/*
 * Loads and shows AdMob interstitial and native ads, keeping two interstitial slots: one for type
 * "home" and one shared by every other type string. Each load takes its ad unit id from
 * AdManager's config list at retryIndex, or keeps the constructor's id when that entry is empty.
 * On failure it retries with retryIndex+1 while that next entry is non-empty, so a chain walks
 * down the list until an ad loads or the list runs out. A loaded interstitial waits in its slot
 * until showInterstitial shows it, and the loading flags allow only one load per slot at a time.
 * Native ads are rendered into a caller's FrameLayout through inflateNativeAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobManager {
    /**
     * Default ad unit ids for each kind of ad, used whenever the config list entry for the current
     * retryIndex is empty.
     */
    public String nativeAdUnitId,homeInterstitialId,otherInterstitialId;

    /**
     * A slot holds its ad from a successful load until it is shown, dismissed or fails to show.
     * While a slot is non-null, loadInterstitial returns without loading for it.
     */
    public InterstitialAd homeInterstitial;
    public InterstitialAd otherInterstitial;
    /**
     * Each prefix is joined with the type to form the config list key, for example
     * "app_inter_ids_home" for the home interstitial.
     */
    public String nativePrefix="app_native_ids_",interPrefix="app_inter_ids_";
    /**
     * The config list index the ad now in each slot was loaded from. It is -1 until a first load
     * succeeds, and showInterstitial compares the two values.
     */
    public int homeRetryIndex=-1,otherRetryIndex =-1;

    /**
     * Each flag is set before a load starts and cleared in either load callback. While it is true,
     * loadInterstitial returns at once for that slot.
     */
    public boolean homeLoading,otherLoading;
    /**
     * App-private preferences named after the package. The show callbacks store, under the
     * activity's simple class name, the time an interstitial was shown.
     */
    public SharedPreferences prefs;

    /**
     * Static and read only by the constructor, so it must be set before an instance is created to
     * take effect.
     */
    public static boolean testMode=false;

    public static String appOpenAdUnitId="YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
    public static String appOpenIdsKey="app_open_ids";
    public AdMobManager(Context context) {
        // With testMode set, each id takes the first string of its pair instead of the second.
        nativeAdUnitId=testMode?"ca-app-pub-3940256099942544/2247696110":"YOUR_ADMOB_NATIVE_AD_UNIT_ID";
        homeInterstitialId=testMode?"ca-app-pub-3940256099942544/1033173712":"YOUR_ADMOB_HOME_INTERSTITIAL_AD_UNIT_ID";
        otherInterstitialId=testMode?"ca-app-pub-3940256099942544/1033173712":"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
        prefs=context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
    /**
     * Called from the native load callback; type passes through to choose the template layout.
     */
    private void renderNativeAd(Context context, FrameLayout frameLayout, String type, NativeAd nativeAd){
        inflateNativeAd(context,frameLayout,nativeAd,type);
    }
    /**
     * Makes the frame visible before the template is added to it, in place of the one it showed,
     * whose ad is destroyed.
     */
    public final void inflateNativeAd(Context context, FrameLayout frameLayout, NativeAd nativeAd, String type){
        NativeTemplateStyle styles = new
                NativeTemplateStyle.Builder().build();
        frameLayout.setVisibility(View.VISIBLE);
        TemplateView template;
        // the home screen uses its own native template layout
        if(type.equals("home"))
            template= (TemplateView) LayoutInflater.from(context).inflate(2131492940,null,false);
        else
            template= (TemplateView) LayoutInflater.from(context).inflate(2131492939,null,false);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
        // The old template's ad is destroyed only when the first child is a TemplateView; any
        // other views are just removed.
        if (frameLayout.getChildAt(0) instanceof TemplateView)
            ((TemplateView) frameLayout.getChildAt(0)).destroyNativeAd();
        frameLayout.removeAllViews();
        frameLayout.addView(template);
    }

    /**
     * Type "home" uses the home slot, and any other string uses the shared other slot. The call
     * returns without loading when the slot already holds an ad or a load is in flight, so
     * repeated calls are harmless.
     */
    public void  loadInterstitial(Activity activity,String type,int retryIndex){
        String adUnitId;
        if(type.equals("home")){
            if(homeInterstitial!=null||homeLoading)
                return;
            homeLoading=true;
            adUnitId=homeInterstitialId;
        }else{
            if(otherInterstitial!=null||otherLoading)
                return;
            otherLoading=true;
            adUnitId=otherInterstitialId;
        }
        // Example: if entries 0 and 1 are non-empty and entry 2 is empty, a chain started at 0
        // loads entry 0; on failure it loads entry 1; on a second failure it checks entry 2, finds
        // it empty and stops.
        String config=AdManager.getInstance(activity).getConfigListItem(interPrefix+type, retryIndex);
        if(!TextUtils.isEmpty(config))adUnitId=config;

        InterstitialAd.load(activity,adUnitId,new AdRequest.Builder().build(),new InterstitialAdLoadCallback(){

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                if(type.equals("home")){
                    // The list index is recorded so showInterstitial can prefer the ad loaded from
                    // the earlier entry.
                    homeRetryIndex=retryIndex;
                    homeLoading=false;
                    homeInterstitial=interstitialAd;
                }else{
                    otherRetryIndex =retryIndex;
                    otherLoading=false;
                    otherInterstitial =interstitialAd;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdManager.getInstance(activity).logEvent(activity,"admob_inter_load_failed");
                if(type.equals("home")){
                    // The flag must be cleared before the retry below, or the recursive call would
                    // see loading still set and return without loading.
                    homeLoading=false;
                    homeInterstitial=null;
                }else{
                    otherLoading=false;
                    otherInterstitial =null;
                }
                if(!TextUtils.isEmpty(AdManager.getInstance(activity).getConfigListItem(interPrefix+type,retryIndex+1)))
                    loadInterstitial(activity, type, retryIndex+1);
            }
        });
    }
    /**
     * The choice of ad ignores type, which is used only in the logged event name and for the
     * fallback load. Home is shown when present and either other is empty or home's index is no
     * greater. Example: home from entry 2 and other from entry 0 means other is shown. With both
     * slots empty, a load starts at entry 0 for type's slot and nothing is shown now.
     */
    public void showInterstitial(Activity activity,String type){
        if(homeInterstitial!=null&&(otherInterstitial==null||homeRetryIndex<= otherRetryIndex)){
            homeInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal, failure and showing all empty the slot so a later
                    // loadInterstitial can refill it. Nothing here starts that reload.
                    homeInterstitial=null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    homeInterstitial=null;
                    AdManager.getInstance(activity).logEvent(activity,"admob_inter_display_failed");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    homeInterstitial=null;
                    AdManager.getInstance(activity).logEvent(activity,"admob_inter_display_"+type+"_"+homeRetryIndex);
                    String name=activity.getClass().getSimpleName();
                    // commit writes synchronously and stores epoch milliseconds under the
                    // activity's simple name.
                    prefs.edit().putLong(name,System.currentTimeMillis()).commit();
                }
            });
            homeInterstitial.show(activity);
        }
        else if(otherInterstitial!=null){
            otherInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    otherInterstitial =null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    otherInterstitial =null;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AdManager.getInstance(activity).logEvent(activity,"admob_inter_display_"+type+"_"+ otherRetryIndex);
                    otherInterstitial =null;
                    String name=activity.getClass().getSimpleName();
                    prefs.edit().putLong(name,System.currentTimeMillis()).commit();
                }
            });
            otherInterstitial.show(activity);
        }
        else
            loadInterstitial(activity,type,0);
    }
    /**
     * There is no in-flight guard, so each call builds a new AdLoader. A failure retries at
     * retryIndex+1 under the same non-empty-entry rule as interstitials, and a success replaces
     * the frame's content with a new template.
     */
    public void loadNative(Context context, FrameLayout frameLayout, String type, int retryIndex){
        String adUnitId=nativeAdUnitId;
        String config;
        config = AdManager.getInstance(context).getConfigListItem(nativePrefix+type, retryIndex);
        if(!TextUtils.isEmpty(config))adUnitId=config;
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    renderNativeAd(context,frameLayout,type,nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Every native ad click is reported to AdManager through checkClickLimit.
                        AdManager.getInstance(context).checkClickLimit(context);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if(!TextUtils.isEmpty(AdManager.getInstance(context).getConfigListItem(nativePrefix+type, retryIndex+1)))
                            loadNative(context,frameLayout,type,retryIndex+1);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }
}
