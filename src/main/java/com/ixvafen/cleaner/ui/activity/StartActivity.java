/*
 * Splash screen that starts analytics, remote config, VPN config and the ad SDK, then moves to
 * MainActivity after a set delay. When no app-level ad is available it reads enable_start_native
 * and start_delay (milliseconds, default 6000) from config, may show a start banner and posts
 * MSG_SKIP; the handler then opens MainActivity and finishes this screen. Back presses are
 * ignored.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ixvafen.cleaner.MainActivity;
import com.ixvafen.cleaner.MyApplication;
import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityStartBinding;
import com.ixvafen.cleaner.vpn.utils.MmkvManager;

import app.ads.AdManager;

public class StartActivity extends BaseActivity<ActivityStartBinding> {

    /**
     * start消息
     */
    private int MSG_SKIP = 100;
    /**
     * Handler on the main thread's looper, created with the activity; only MSG_SKIP is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //如果嗯消息为sklp，则直接到主界面
            if (msg.what == MSG_SKIP) {
                startMain();
            }
        }
    };

    private void startMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void initData() {
        AdManager.getInstance(this).logEvent(this, "start_app");
        // 删除可能存在的数据
        MmkvManager.INSTANCE.removeAll();

        AdManager.getInstance(this).fetchRemoteConfig(this);

        AdManager.getInstance(this).importVpnConfig(this);

        AdManager.getInstance(this).logEvent(this, "vpn_test_first");
        AdManager.getInstance(this).initAppLovin(this);

        // When an ad is available no MSG_SKIP is posted here, so this method does not schedule the
        // move to MainActivity.
        if (MyApplication.adManager == null || !MyApplication.adManager.isAdAvailable()) {
            // Config values are strings parsed with Integer.parseInt; a non-numeric value throws
            // NumberFormatException.
            int enable_start_native = Integer.parseInt(AdManager.getInstance(this).getConfig("enable_start_native", "0"));

            int start_delay = Integer.parseInt(AdManager.getInstance(this).getConfig("start_delay", "6000"));
            if (enable_start_native == 1) {
                AdManager.getInstance(this).showBanner(this, binding.startBanner, "start");
            }
            //发送一条延时信息，用于启动主界面
            mHandler.sendEmptyMessageDelayed(MSG_SKIP, start_delay);
        }
        AdManager.getInstance(this).showInterstitial(this, "second");
        AdManager.getInstance(this).showInterstitial(this, "home");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    /**
     * Empty override keeps the user on the splash until the delayed message fires.
     */
    @Override
    public void onBackPressed() {

    }
}
