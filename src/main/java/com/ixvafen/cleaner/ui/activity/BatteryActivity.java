/*
 * Runs a battery-optimization screen. On each resume, startScan checks BATTERY_TIME: if the last
 * run is more than ten minutes old, it asks the process model for running apps and plays a
 * five-second animation; otherwise it goes straight to the success view. Each list published on
 * mRunningApps fills the grid, and clean then kills the checked packages and stores the time, a
 * count and a flag. The success view reads that stored count back and wires links to the other
 * tool screens, and isAnim blocks back presses while the animation runs.
 */
package com.ixvafen.cleaner.ui.activity;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdManager;
import app.ads.ListUtils;
import app.ads.PrefsUtils;
import app.ads.ResourceUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityBatteryBinding;
import com.ixvafen.cleaner.ui.adapter.BatteryAdapter;
import com.ixvafen.cleaner.ui.model.AppProcessModel;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import bean.AppProcessBean;

import java.util.List;
import java.util.Random;

public class BatteryActivity extends BaseActivity<ActivityBatteryBinding> {

    /**
     * Activity-scoped view model; its mRunningApps LiveData feeds the adapter and triggers clean.
     */
    private AppProcessModel appProcessModel;
    private BatteryAdapter batteryAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True only from playAnim until its delayed runnable fires; onBackPressed ignores back while
     * it is set.
     */
    private boolean isAnim = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_battery;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.battery_optimize));
        AdManager.getInstance(this).logEvent(this, "start_battery");
        appProcessModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppProcessModel.class);
        // Four columns per row in the app grid.
        gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        batteryAdapter = new BatteryAdapter(this);
        binding.recyclerView.setAdapter(batteryAdapter);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // clean runs right after every list update, so checked entries are processed without any
        // further user input.
        appProcessModel.mRunningApps.observe(this, new Observer<List<AppProcessBean>>() {
            @Override
            public void onChanged(List<AppProcessBean> list) {
                batteryAdapter.setAppProcessBeans(list);
                binding.count.setText(list.size() + "");
                clean();
            }
        });
        AdManager.getInstance(this).showInterstitial(this, "battery");

        long time = PrefsUtils.getLong("BATTERY_TIME");
        // 10 * 60 * 1000 = 600,000 ms. A run inside that window shows the dialog or ad here;
        // startScan applies the opposite test for the same window.
        if (System.currentTimeMillis() - time < 10 * 60 * 1000) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "battery");
        }

    }

    private void clean() {
        // nextInt(5) yields 0..4, so count starts between 5 and 9 and grows by one per checked
        // entry; for example, a start of 6 with 3 checked entries stores and shows 9.
        int count = new Random().nextInt(5) + 5;
        if (ListUtils.isNotEmpty(batteryAdapter.getAppProcessBeans())) {
            List<AppProcessBean> appProcessBeans = batteryAdapter.getAppProcessBeans();
            if (ListUtils.isNotEmpty(appProcessBeans)) {
                int size = appProcessBeans.size();
                // Walks from the end so removing an entry does not shift the indices still to be
                // visited.
                for (int i = size - 1; i >= 0; i--) {
                    AppProcessBean appProcessBean = appProcessBeans.get(i);
                    if (appProcessBean.isChecked()) {
                        count++;
                        appProcessModel.killBackgroundProcesses(this, appProcessBean.getPackageName());
                        appProcessBeans.remove(appProcessBean);
                    }
                }
            }
        }
        // The time written here gates both initData's ad check and startScan's ten-minute window
        // on later visits.
        PrefsUtils.putLong2("BATTERY_TIME", System.currentTimeMillis());
        // updateSuccessUi reads this count back when the screen is reopened inside the window.
        PrefsUtils.putInt2("BATTERY_TIME_RELEASE", count);
        PrefsUtils.putBoolean2("BATTERY_PLAY_ANIM", true);
        // Sets the label directly because the success view may already be visible when the list
        // arrives.
        binding.closeCount.setText(count + "");
    }

    private void playAnim() {
        isAnim = true;
        // show_end selects ad timing: 1, the default, shows the dialog or ad after the animation,
        // 0 shows it immediately, and any other value shows none.
        int adEnable = Integer.parseInt(AdManager.getInstance(this).getConfig("show_end", "1"));
        binding.animView.setVisibility(View.VISIBLE);
        // A res-scheme URI whose path is the drawable id lets Fresco load the local resource;
        // auto-play starts its animation.
        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(R.drawable.ic_iimg))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        binding.animView.setController(controller);
        // After 5000 ms the animation is stopped and hidden, isAnim clears, and the success view
        // replaces the scan view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnim = false;
                Animatable animatable = binding.animView.getController().getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
                binding.animView.setVisibility(View.GONE);
                updateSuccessUi();
                if (adEnable == 1) {
                    AdManager.getInstance(BatteryActivity.this).showWebDialogOrAd(BatteryActivity.this, "battery");
                }
            }
        }, 5000);
        if (adEnable == 0) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "battery");
        }
    }

    /**
     * Hides the battery entry because this is the battery screen; each remaining entry opens its
     * tool and finishes this activity, so screens do not stack.
     */
    private void showItem() {
        LinearLayout llAcceleration = findViewById(R.id.ll_acceleration);
        LinearLayout llTrash = findViewById(R.id.ll_trash);
        LinearLayout llCpuScan = findViewById(R.id.ll_cpu_scan);
        LinearLayout llBattery = findViewById(R.id.ll_battery);
        llBattery.setVisibility(View.GONE);
        llAcceleration.setOnClickListener(view -> {
            startActivity(AccelerationActivity.class);
            finish();
        });
        llTrash.setOnClickListener(view -> {
            startActivity(TrashActivity.class);
            finish();
        });
        llCpuScan.setOnClickListener(view -> {
            startActivity(CPUActivity.class);
            finish();
        });
        llBattery.setOnClickListener(view -> {
            startActivity(BatteryActivity.class);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed during the five-second animation.
        if (isAnim) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * startScan runs on every resume, so returning to the screen re-evaluates the ten-minute
     * window.
     */
    @Override
    public void onResume() {
        super.onResume();
        startScan();
    }

    /**
     * Example: a run 4 minutes ago skips straight to the success view with the stored count, while
     * a run 11 minutes ago rescans and animates.
     */
    private void startScan() {
        long time = PrefsUtils.getLong("BATTERY_TIME");
        if (System.currentTimeMillis() - time > 10 * 60 * 1000) {//10分钟不允许内存优化
            appProcessModel.getRunningApp(this);
            playAnim();
            PrefsUtils.putBoolean2("BATTERY_PLAY_ANIM", false);
            return;
        }
        updateSuccessUi();
    }


    /**
     * Replaces the list and close button with the success panel, shows the stored release count,
     * and loads the banner into nativeBanner.
     */
    private void updateSuccessUi() {
        binding.userView.setVisibility(View.GONE);
        binding.successView.setVisibility(View.VISIBLE);
        showItem();
        binding.recyclerView.setVisibility(View.GONE);
        binding.close.setVisibility(View.GONE);
        int count = PrefsUtils.getInt("BATTERY_TIME_RELEASE");
        binding.closeCount.setText(count + "");
        AdManager.getInstance(this).showBanner(this, binding.nativeBanner, "battery");
    }

}
