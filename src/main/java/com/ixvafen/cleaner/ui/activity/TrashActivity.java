/*
 * Shows app cache sizes and clears them, and after a recent clean shows a result screen with the
 * freed amount and links to other tools instead. initData sets up the list, looks up
 * getPackageSizeInfo by reflection and hands that Method to AppModel, observes the model's app
 * list and total size, then calls start(). clean() saves the clean time, the freed bytes and an
 * animation flag in PrefsUtils, finishes, and starts a new TrashActivity. The new instance's
 * start() reads those preferences and, being within ten minutes, takes the result branch.
 * totalSize is shared between the size observer, clean() and the static accessors.
 */
package com.ixvafen.cleaner.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityTrashBinding;
import com.ixvafen.cleaner.ui.adapter.TrashAdapter;
import com.ixvafen.cleaner.ui.model.AppModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import app.ads.AdManager;
import app.ads.PrefsUtils;
import app.ads.ResourceUtils;
import app.ads.SystemStats;

import bean.AppBean;
import bean.FormattedSize;

import java.lang.reflect.Method;
import java.util.List;

public class TrashActivity extends BaseActivity<ActivityTrashBinding> {
    private AppModel appModel;
    private TrashAdapter trashAdapter;
    /**
     * Reflected getPackageSizeInfo passed to AppModel.getAppBeans; it stays null if the lookup
     * throws NoSuchMethodException, and that null is passed on as it is.
     */
    private Method method;

    /**
     * Last value from totalCacheSize; clean() stores it as the freed amount, so it is 0 if Clean
     * is tapped before the first emission.
     */
    private long totalSize;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492933;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, 2131820553));

        AdManager.getInstance(this).logEvent(this, "start_trash");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        trashAdapter = new TrashAdapter(this);
        binding.recyclerView.setAdapter(trashAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        try {
            // getMethod searches the public methods of the runtime PackageManager class, including
            // inherited ones, for this exact parameter list.
            method = getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // With this activity as owner, the provider returns the same AppModel across configuration
        // changes, so its LiveData keep their values.
        appModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppModel.class);

        appModel.mAppBeans.observe(this, new Observer<List<AppBean>>() {
            @Override
            public void onChanged(List<AppBean> appBeans) {
                trashAdapter.setAppBeans(appBeans);
            }
        });

        appModel.totalCacheSize.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long size) {
                // Unboxes the emitted Long, so a null emission would throw here.
                totalSize = size;
                FormattedSize sizeInfo = SystemStats.toSizeInfo(totalSize);
                // Appending "" turns the size value into text, whatever its numeric type.
                binding.size.setText(sizeInfo.getSize() + "");
                binding.unit.setText(sizeInfo.getUnit());

            }
        });

        binding.clean.setOnClickListener(view -> clean());
        start();

        AdManager.getInstance(this).showWebDialogOrAd(this, "trash");
        AdManager.getInstance(this).showBanner(this, binding.nativeBanner, "trash");

    }

    private void clean(){
        // Without write permission this asks for it with request code 1 and returns, so this call
        // cleans nothing and stores nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            Log.e("TAG", "---------------没有权限");
            return;
        }
        appModel.clearAllCache(this);
        // The preferences are written before finish and restart because the new instance's start()
        // decides its view from them.
        PrefsUtils.putLong("TRASH_TIME", System.currentTimeMillis());
        PrefsUtils.putLong("TRASH_TIME_RELEASE", totalSize);
        PrefsUtils.putBoolean("CPU_PLAY_ANIM", true);

        // Zero transition resources suppress the animation, so the restart looks like an in-place
        // switch to the result view.
        overridePendingTransition(0,0);
        finish();
        startActivity(new Intent(this, TrashActivity.class));
    }

    private void start(){
        long trashTime = PrefsUtils.getLong("TRASH_TIME");
        // Milliseconds since the last clean; 1000 * 60 * 10 is 600000, so a clean 3 minutes ago
        // (180000) shows the result and one 11 minutes ago (660000) shows the list.
        long elapsed = System.currentTimeMillis() - trashTime;
        if (elapsed <= 1000 * 60 * 10) {   //时间间隔不超过10分钟
            binding.usedView.setVisibility(View.GONE);
            binding.successView.setVisibility(View.VISIBLE);
            showItem();
            binding.recyclerView.setVisibility(View.GONE);
            binding.clean.setVisibility(View.GONE);

            // The freed amount is the totalSize that was saved by clean(), formatted and followed
            // by a string resource.
            long trashTimeRelease = PrefsUtils.getLong("TRASH_TIME_RELEASE");
            binding.releaseTv.setText(SystemStats.formatSize(trashTimeRelease) + ResourceUtils.getString2(this,2131820812));

            // clean() sets this flag and it is cleared right after playing, so the animation plays
            // only on the first result screen after each clean.
            if (PrefsUtils.getBoolean("CPU_PLAY_ANIM")){
                playAnim();
                PrefsUtils.putBoolean("CPU_PLAY_ANIM", false);
            }
        }else {                     //超过10分钟 显示点击清理
            // On API 26 and up the list loads only when isAccessGranted passes; otherwise
            // showAccessDialog runs and nothing is loaded in this call, though the list views are
            // still made visible below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isAccessGranted(this)) {
                    showAccessDialog();
                }else {
                    appModel.getAppBeans(this,method);
                }
            }else{
                appModel.getAppBeans(this,method);
            }
            binding.usedView.setVisibility(View.VISIBLE);
            binding.successView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.clean.setVisibility(View.VISIBLE);
        }
    }

    private void playAnim() {
        binding.animView.setVisibility(View.VISIBLE);
        // A res-scheme Uri whose path is a resource id lets Fresco load a bundled drawable through
        // its normal pipeline with animation autoplay.
        Uri gif = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(2131230986))
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(gif)
                .setAutoPlayAnimations(true)
                .build();
        binding.animView.setController(controller);

        // A Handler built with no Looper uses the calling thread's looper, here the main thread,
        // so the delayed hide runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 5000 ms the running animation is stopped if the controller exposes one,
                // then the view is hidden either way.
                Animatable anim = binding.animView.getController().getAnimatable();
                if (anim != null) {
                    anim.stop();
                }
                binding.animView.setVisibility(View.GONE);
            }
        },5000);
    }

    /**
     * Hides the trash entry, since this screen is already the trash tool; every other entry opens
     * its tool and finishes this activity so it is not left under it.
     */
    private void showItem(){
        LinearLayout llAcceleration = findViewById(R.id.cpu);
        LinearLayout llTrash = findViewById(R.id.trash);
        LinearLayout llCpuScan = findViewById(R.id.cooling);
        LinearLayout llBattery = findViewById(R.id.save);

        llTrash.setVisibility(View.GONE);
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
    public void onResume() {
        super.onResume();
    }

    /**
     * These static accessors expose the private totalSize, adapter and clean() to code outside
     * this class; performClean goes through the same permission check and restart as the Clean
     * button.
     */
    public static long getTotalSize(TrashActivity activity) {
        return activity.totalSize;
    }

    public static TrashAdapter getTrashAdapter(TrashActivity activity) {
        return activity.trashAdapter;
    }

    public static void setTotalSize(TrashActivity activity, long totalSize) {
        activity.totalSize = totalSize;
    }

    public static void performClean(TrashActivity activity) {
        activity.clean();
    }
}
