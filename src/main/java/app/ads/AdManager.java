package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.ixvafen.cleaner.vpn.V2RayServiceManager;
import com.ixvafen.cleaner.vpn.V2RayTestService;
import com.ixvafen.cleaner.vpn.VpnStartUtil;
import com.ixvafen.cleaner.vpn.utils.MmkvManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;

/**
 * One place for ads, remote config, events and the proxy. Interstitials try AppLovin first, then
 * AdMob; native banners come from AdMob. Both are skipped for the day once the click limit is hit.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static AdManager instance;

    // Where fetchRemoteConfig reads the config JSON object from.
    public static String configUrl = "https://config.example/cleaner/config.json";

    private final Context context;
    private final AdMobManager adMobManager;
    private final AppLovinManager appLovinManager;
    // The cached remote config: every value as a string, arrays as their JSON text.
    private final SharedPreferences config;
    // Native ad clicks per day, in the package-named file the ad managers use.
    private final SharedPreferences prefs;
    private String proxyRule;

    private AdManager(Context context) {
        this.context = context;
        adMobManager = new AdMobManager(context);
        appLovinManager = new AppLovinManager(context);
        config = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null)
            instance = new AdManager(context.getApplicationContext());
        return instance;
    }

    public void initAds(Context context) {
        MobileAds.initialize(context);
    }

    public void initAppLovin(Activity activity) {
        AppLovinSdk.getInstance(activity).initializeSdk(sdkConfig -> logEvent(context, "al_sdk_initialized"));
    }

    public void fetchRemoteConfig(Activity activity) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; )
                        out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                SharedPreferences.Editor editor = config.edit();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    editor.putString(key, String.valueOf(json.get(key)));
                }
                editor.commit();
            } catch (Exception e) {
                Log.e(TAG, "fetchRemoteConfig failed: " + e);
            }
        }).start();
    }

    public String getConfig(String key, String def) {
        return config.getString(key, def);
    }

    /**
     * Item index of the cached JSON array under key, or "" when there is none.
     */
    public String getConfigListItem(String key, int index) {
        try {
            return new JSONArray(getConfig(key, "")).getString(index);
        } catch (JSONException e) {
            return "";
        }
    }

    public void logEvent(Context context, String name) {
        Log.i(TAG, "event: " + name);
    }

    public void showInterstitial(Activity activity, String type) {
        if (isClickLimited())
            return;
        if (!appLovinManager.showInterstitial(activity, type))
            adMobManager.showInterstitial(activity, type);
    }

    public void showBanner(Activity activity, FrameLayout frameLayout, String type) {
        if (isClickLimited())
            return;
        adMobManager.loadNative(activity, frameLayout, type, 0);
    }

    /**
     * Called on every native ad click; counts today's clicks.
     */
    public void checkClickLimit(Context context) {
        String key = clickKey();
        int count = prefs.getInt(key, 0) + 1;
        prefs.edit().putInt(key, count).commit();
        Log.i(TAG, "ad clicks today: " + count);
    }

    private boolean isClickLimited() {
        return prefs.getInt(clickKey(), 0) > Integer.parseInt(getConfig("click_limit", "5"));
    }

    private String clickKey() {
        return "ad_clicks_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public void showMainWebOrAd(Activity activity, String type) {
        if (V2RayServiceManager.INSTANCE.getV2rayPoint().getIsRunning())
            VpnStartUtil.startWebActivity(activity);
        else
            showInterstitial(activity, type);
    }

    public void showWebDialogOrAd(Activity activity, String type) {
        if (V2RayServiceManager.INSTANCE.getV2rayPoint().getIsRunning())
            VpnStartUtil.startWebDialogActivity(activity);
        else
            showInterstitial(activity, type);
    }

    /**
     * Saves each server of config "vpn_servers" ([{"name", "config"}]) and starts a ping test of
     * it; the first that answers is started by V2RayTestService.
     */
    public void importVpnConfig(Activity activity) {
        try {
            JSONArray servers = new JSONArray(getConfig("vpn_servers", "[]"));
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);
                String name = server.getString("name");
                String serverConfig = server.getString("config");
                MmkvManager.INSTANCE.saveServerConfig(name, serverConfig);
                activity.startService(new Intent(activity, V2RayTestService.class)
                        .putExtra("content", new Pair<>(name, serverConfig)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "importVpnConfig failed: " + e);
        }
    }

    /**
     * Sends the WebView's traffic through the local proxy (the first inbound) of the selected server.
     */
    public void setupProxy() {
        int port = 10808;
        try {
            String name = MmkvManager.INSTANCE.getSelectedServer();
            JSONArray inbounds = new JSONObject(MmkvManager.INSTANCE.getServerConfig(name)).getJSONArray("inbounds");
            port = inbounds.getJSONObject(0).optInt("port", port);
        } catch (Exception e) {
            Log.e(TAG, "setupProxy: no inbound port, using " + port + ": " + e);
        }
        proxyRule = "127.0.0.1:" + port;
        try {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE))
                ProxyController.getInstance().setProxyOverride(new ProxyConfig.Builder().addProxyRule(proxyRule).build(),
                        Runnable::run, () -> logEvent(context, "web_proxy_set"));
        } catch (Exception e) {
            Log.e(TAG, "setupProxy: WebView provider not reached: " + e);
        }
    }

    public String getProxyRule() {
        return proxyRule;
    }
}
