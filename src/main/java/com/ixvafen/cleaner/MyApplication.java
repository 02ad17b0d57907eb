package com.ixvafen.cleaner;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.ixvafen.cleaner.utils.OpenAdManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;

import app.ads.AdManager;
import app.ads.PrefsUtils;

import sdk.SdkInitializer;

public class MyApplication extends Application {
    public static OpenAdManager adManager;

    /**
     * Returns null for a null context, for no process matching this pid, or when any exception
     * occurs, such as a null process list.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == Process.myPid()) return processInfo.processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Gives WebView a separate data directory in every process other than the main one
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void configureWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String currentProcessName = getProcessName(context);
            String packageName = context.getPackageName();
            // setDataDirectorySuffix must run before any WebView is created in the process.
            // attachBaseContext runs before onCreate, which meets that.
            if (!packageName.equals(currentProcessName)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MyApplication.configureWebViewDataDirectory(MyApplication.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("TAG", "attachBaseContext");
        // The first failing initializer skips all later ones, and adManager then stays null.
        try {
            SdkInitializer.init(this);
            MMKV.initialize(this);
            AdManager.getInstance(this).initAds(this);
            Fresco.initialize(this);
            PrefsUtils.init(this);

            // adManager is set only when "enable_open_ad" parses to 1; otherwise it stays null.
            if (Integer.parseInt(AdManager.getInstance(this).getConfig("enable_open_ad", "1")) == 1) {
                adManager = new OpenAdManager(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
