/*
 * Shows a phone-boost screen that at most once per ten minutes reads the running apps, stops the
 * ones marked selected and plays a five-second animation. Each resume calls startScan, which
 * compares the stored ACCELERATION_TIME with the current time. When more than ten minutes have
 * passed, it asks AppProcessModel for running apps and starts the animation. Otherwise it goes
 * straight to the success view. The mRunningApps observer fills the list and at once runs clean,
 * which kills the selected processes and stores a new timestamp and memory figure. updateSuccessUi
 * later displays that memory figure.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityPhoneAccelerationBinding;
import com.ixvafen.cleaner.ui.adapter.AccelerationAdapter;
import com.ixvafen.cleaner.ui.model.AppProcessModel;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import app.ads.AdManager;
import app.ads.ListUtils;
import app.ads.PrefsUtils;
import app.ads.ResourceUtils;
import app.ads.SystemStats;

import bean.AppProcessBean;

import java.util.List;

public class AccelerationActivity extends BaseActivity<ActivityPhoneAccelerationBinding> {
    private AppProcessModel appProcessModel;
    private AccelerationAdapter accelerationAdapter;
    /**
     * True while the five-second animation runs; onBackPressed ignores the back key during that
     * time.
     */
    private boolean isAnim = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_acceleration;
    }


    private void clean() {
        if (ListUtils.isNotEmpty(accelerationAdapter.getAppProcessBeans())) {
            List<AppProcessBean> list = accelerationAdapter.getAppProcessBeans();
            if (ListUtils.isNotEmpty(list)) {
                // Walks from the end so removing an item does not shift the indices still to
                // visit; with three items, removing index 2 leaves indices 1 and 0 unchanged.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).isSelected()) {
                        list.get(i).getAppName();
                        appProcessModel.killBackgroundProcesses(this, list.get(i).getPackageName());
                        list.remove(list.get(i));
                    }
                }
            }

        }

        // The stored release value is total minus available memory at this moment, read after the
        // kills; for example 4 GB total and 1.5 GB available stores 2.5 GB.
        long avail = SystemStats.getAvailableMemory(this);
        long total = SystemStats.getTotalMemory(this);
        PrefsUtils.putLong2("ACCELERATION_TIME", System.currentTimeMillis());
        PrefsUtils.putLong2("ACCELERATION_TIME_RELEASE", total - avail);
        PrefsUtils.putBoolean2("ACCELERATION_PLAY_ANIM", true);

    }

    /**
     * Must run before super.onCreate, as onCreate does, so the theme is in place before the layout
     * is inflated.
     */
    private void initThemes() {
        setTheme(R.style.MidasActivity);
    }


    //案列播放动画
    private void playAnim() {
        isAnim = true;

        // show_end defaults to 1: with 1 the ad follows the end of the animation, with 0 it shows
        // at once, and any other number shows none. A non-numeric value makes parseInt throw
        // NumberFormatException.
        int isEnd = Integer.parseInt(AdManager.getInstance(this).getConfig("show_end", "1"));
        binding.animView.setVisibility(View.VISIBLE);
        // Builds a Fresco local-resource URI whose path is the drawable's resource id, so the GIF
        // is loaded from the app's own resources.
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.gif_accelerate)).build();
        AbstractDraweeController ctrl = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();

        binding.animView.setController(ctrl);
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here, so the view changes after 5000 ms are allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnim = false;
                // The animatable can be null if the GIF has not finished loading, so it is only
                // stopped when present.
                Animatable animatable = binding.animView.getController().getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
                binding.animView.setVisibility(View.GONE);
                updateSuccessUi();
                if (isEnd == 1) {
                    AdManager.getInstance(AccelerationActivity.this).showWebDialogOrAd(AccelerationActivity.this, "accel");
                }

            }
        }, 5000);


        if (isEnd == 0) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "accel");
        }


    }

    /**
     * Links to the other tools, each of which replaces this screen; the boost entry is hidden
     * because it would reopen this same screen.
     */
    private void showItem() {
        LinearLayout llAcceleration = findViewById(R.id.item1);
        LinearLayout llTrash = findViewById(R.id.item2);
        LinearLayout llCpuScan = findViewById(R.id.item3);
        LinearLayout llBattery = findViewById(R.id.item4);

        llAcceleration.setVisibility(View.GONE);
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


    private void startScan() {
        long time = PrefsUtils.getLong("ACCELERATION_TIME");
        long elapsed = System.currentTimeMillis() - time;
        // 10 * 60 * 1000 = 600000 ms, ten minutes. Because clean stores a new ACCELERATION_TIME
        // once results arrive, a resume within that window shows the success view without scanning
        // again.
        if (elapsed > 10 * 60 * 1000) {
            appProcessModel.getRunningApp(this);
            playAnim();
            PrefsUtils.putBoolean2("ACCELERATION_PLAY_ANIM", false);
        } else {
            updateSuccessUi();
        }
    }

    //更新成功界面
    private void updateSuccessUi() {
        binding.userView.setVisibility(View.GONE);
        binding.successView.setVisibility(View.VISIBLE);
        showItem();
        binding.recyclerView.setVisibility(View.GONE);
        binding.acceleration.setVisibility(View.GONE);
        // Shows the memory figure stored by the last clean, not one measured now.
        long size = PrefsUtils.getLong("ACCELERATION_TIME_RELEASE");
        binding.releaseTv.setText(SystemStats.formatSize(size) + ResourceUtils.getString2(AccelerationActivity.this, R.string.acceleration_suffix));

    }

    //界面初始化
    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.menu_phone_acceleration));
        AdManager.getInstance(this).logEvent(this, "start_access");
        appProcessModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppProcessModel.class);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accelerationAdapter = new AccelerationAdapter(this);
        binding.recyclerView.setAdapter(accelerationAdapter);

        binding.acceleration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // clean runs on every post, so selected apps are stopped as soon as the list arrives,
        // without any tap.
        appProcessModel.mRunningApps.observe(this, new Observer<List<AppProcessBean>>() {
            @Override
            public void onChanged(List<AppProcessBean> appProcessBeans) {
                accelerationAdapter.setAppProcessBeans(appProcessBeans);
                // The count is set before clean removes the stopped entries, so it shows the full
                // number of running apps found.
                binding.count.setText(appProcessBeans.size() + "");
                clean();

            }
        });

        AdManager.getInstance(this).showInterstitial(this, "accel");
        AdManager.getInstance(this).showBanner(this, binding.nativeBanner, "accel");

        // Pairs with the success path in startScan: inside the ten-minute window the ad is shown
        // here, because no animation will trigger it. At exactly 600000 ms neither this nor the
        // scan branch fires.
        long time = PrefsUtils.getLong("ACCELERATION_TIME");
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed < 10 * 60 * 1000) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "accel");
        }
    }

    @Override
    public void onBackPressed() {
        if (isAnim) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initThemes();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        startScan();
    }
}
