/*
 * Runs a CPU-cooling screen that shows battery temperature and health and clears checked
 * background apps. A receiver, registered in onCreate for ACTION_BATTERY_CHANGED, packs
 * temperature and health into a message that a weak-reference handler delivers to updateTemp five
 * seconds later. On each resume, startScan compares CPU_TIME with a ten-minute window: when it is
 * older, it requests running apps and plays a five-second animation; otherwise it shows the
 * success view. The mRunningApps observer fills the list and calls clean, which kills checked
 * packages and stores their summed memory and the time.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdManager;
import app.ads.ListUtils;
import app.ads.PrefsUtils;
import app.ads.ResourceUtils;
import app.ads.StringUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityCpuBinding;
import com.ixvafen.cleaner.ui.adapter.CPUAdapter;
import com.ixvafen.cleaner.ui.model.AppProcessModel;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import bean.AppProcessBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class CPUActivity extends BaseActivity<ActivityCpuBinding> {

    /**
     * Tag set on each temperature message; handleMessage does not inspect it.
     */
    private static final int WHAT_CPU_INFO = 0;

    /**
     * The handler keeps only a weak reference, so delayed messages do not keep a finished activity
     * reachable.
     */
    private final WeakActivityHandler mHandler = new WeakActivityHandler(this);

    public static class WeakActivityHandler extends Handler {
        public final WeakReference<CPUActivity> activityRef;

        public WeakActivityHandler(CPUActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected, in which case the reading is dropped.
            CPUActivity activity = activityRef.get();
            if (activity != null) {
                // arg1 carries the raw temperature and arg2 the health code, as packed by
                // cpuReceiver.
                activity.updateTemp(msg.arg1, msg.arg2);
            }
        }
    }

    private CPUAdapter cpuAdapter;

    private AppProcessModel appProcessModel;
    /**
     * Either "℃" or another value, which updateTemp treats as Fahrenheit; it is loaded in initData
     * and reloaded by updateTemp if empty.
     */
    private String tempUnit;

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current reading at
     * once and later changes follow.
     */
    private BroadcastReceiver cpuReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // Temperature comes in tenths of a degree Celsius; -1 stands in when an extra is
                // absent.
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                Message msg = new Message();
                msg.arg1 = temperature;
                msg.arg2 = health;
                msg.what = WHAT_CPU_INFO;
                // The five-second delay means even the first reading appears only after five
                // seconds.
                mHandler.sendMessageDelayed(msg, 5000);
            }
        }
    };
    private boolean isAnim = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cpu;
    }

    private void initThemes() {
        setTheme(R.style.AppTheme_0);
    }

    @Override
    public void initData() {
        AdManager.getInstance(this).logEvent(this, "start_cpu");
        // Defaults to Celsius when no preference is stored.
        tempUnit = PrefsUtils.getString("TEMPERATURE_STATE", "℃");
        binding.unit.setText(tempUnit);
        setActionBar(ResourceUtils.getString2(this, R.string.cpu_cool));
        appProcessModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppProcessModel.class);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cpuAdapter = new CPUAdapter(this);
        binding.recyclerView.setAdapter(cpuAdapter);
        binding.coolDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        appProcessModel.mRunningApps.observe(this, new Observer<List<AppProcessBean>>() {
            @Override
            public void onChanged(List<AppProcessBean> list) {
                cpuAdapter.setAppProcessBeans(list);
                binding.count.setText(list.size() + "");
                clean();
            }
        });
        AdManager.getInstance(this).showInterstitial(this, "cpu");
        // Unlike the battery screen, the banner loads here at start rather than in the success
        // view.
        AdManager.getInstance(this).showBanner(this,binding.nativeBanner,"cpu");

        long time = PrefsUtils.getLong("CPU_TIME");
        // Same 600,000 ms window as startScan; a recent run shows the dialog or ad here.
        if (System.currentTimeMillis() - time < 10 * 60 * 1000) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "cpu");
        }
    }

    private void clean() {
        // Sum of getMemorySize over the checked entries, stored as CPU_TIME_RELEASE; it stays 0
        // when nothing is checked.
        long totalMem = 0;
        if (ListUtils.isNotEmpty(cpuAdapter.getAppProcessBeans())) {
            List<AppProcessBean> appProcessBeans = cpuAdapter.getAppProcessBeans();
            if (ListUtils.isNotEmpty(appProcessBeans)) {
                int size = appProcessBeans.size();
                // Iterates backwards so removals do not skip entries.
                for (int i = size - 1; i >= 0; i--) {
                    AppProcessBean appProcessBean = appProcessBeans.get(i);
                    if (appProcessBean.isChecked()) {
                        totalMem = totalMem + appProcessBean.getMemorySize();
                        appProcessModel.killBackgroundProcesses(this, appProcessBean.getPackageName());
                        appProcessBeans.remove(appProcessBean);
                    }
                }
            }
        }
        // This timestamp is what startScan and initData compare against on later visits.
        PrefsUtils.putLong2("CPU_TIME", System.currentTimeMillis());
        PrefsUtils.putLong2("CPU_TIME_RELEASE", totalMem);
        PrefsUtils.putBoolean2("CPU_PLAY_ANIM", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initThemes();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        IntentFilter cpuFilter = new IntentFilter();
        cpuFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(cpuReceiver, cpuFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(cpuReceiver);
    }

    private void playAnim() {
        isAnim = true;
        // show_end 1 (the default) shows the dialog or ad after the animation, 0 shows it
        // immediately, and other values show none.
        int adEnable = Integer.parseInt(AdManager.getInstance(this).getConfig("show_end", "1"));
        binding.animView.setVisibility(View.VISIBLE);
        // Fresco loads the ic_cpu_end resource through a res-scheme URI and plays it
        // automatically.
        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(R.drawable.ic_cpu_end))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        binding.animView.setController(controller);
        // After 5000 ms the animation stops and hides, back is re-enabled, and the success view
        // appears.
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
                    AdManager.getInstance(CPUActivity.this).showWebDialogOrAd(CPUActivity.this, "cpu");
                }
            }
        }, 5000);
        if (adEnable == 0) {
            AdManager.getInstance(this).showWebDialogOrAd(this, "cpu");
        }
    }

    private void showItem() {
        LinearLayout llAcceleration = findViewById(R.id.ll_acceleration);
        LinearLayout llTrash = findViewById(R.id.ll_trash);
        LinearLayout llCpuScan = findViewById(R.id.ll_cpu_scan);
        LinearLayout llBattery = findViewById(R.id.ll_battery);
        // Hides the CPU entry on its own screen; the other entries open their tool and finish this
        // activity.
        llCpuScan.setVisibility(View.GONE);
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
        // Back is ignored while the animation runs.
        if (isAnim) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-checks the ten-minute window.
        startScan();
    }

    private void startScan() {
        long time = PrefsUtils.getLong("CPU_TIME");
        if (System.currentTimeMillis() - time > 10 * 60 * 1000) {
            appProcessModel.getRunningApp(this);
            playAnim();
            // Clears the flag that clean later sets back to true.
            PrefsUtils.putBoolean2("CPU_PLAY_ANIM", false);
            return;
        }
        updateSuccessUi();
    }


    /**
     * Unlike the battery screen, this success view shows no release count and loads no banner.
     */
    private void updateSuccessUi() {
        binding.userView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        showItem();
        binding.coolDown.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.successView.setVisibility(View.VISIBLE);
    }

    /**
     * Example: a raw value of 315 shows "31" in Celsius through integer division, or 31.5 * 9 / 5
     * + 32 = 88.7, truncated to "88", in Fahrenheit. The -1 fallback shows "0" or "31".
     */
    private void updateTemp(int temperature, int health) {
        // Reloads the unit if it is empty when a reading arrives.
        if (StringUtils.isEmpty(tempUnit)) {
            tempUnit = PrefsUtils.getString("TEMPERATURE_STATE", "℃");
        }
        if (tempUnit.equals("℃")) {
            binding.temperature.setText(temperature / 10 + "");
        } else { //℉
            double fahrenheit = temperature / 10.0 * 9 / 5 + 32;
            binding.temperature.setText((int) fahrenheit + "");
        }

        // Only BATTERY_HEALTH_GOOD shows temp_nor. Every other value, including the -1 fallback,
        // shows temp_ab.
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            binding.status.setText(ResourceUtils.getString2(this, R.string.temp_nor));
        } else {
            binding.status.setText(ResourceUtils.getString2(this, R.string.temp_ab));
        }
    }
}
