/*
 * Shows how much cache data social apps hold, clears it on request and keeps the time and size of
 * the last clean in preferences. initData sets up the list and two AppModel observers: one feeds
 * the per-app rows, the other keeps the total cache size and shows it as a value and a unit.
 * start() picks a scan view or a success view from the time since the last clean. The clean button
 * plays a five-second animation while clean() records the time and size and clears caches on a
 * worker thread, and when the animation ends start() runs again.
 */
package com.ixvafen.cleaner.ui.activity;

import android.Manifest;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivitySocialBinding;
import com.ixvafen.cleaner.ui.adapter.SocialAdapter;
import com.ixvafen.cleaner.ui.model.AppModel;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import bean.AppBean;
import bean.FormattedSize;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.PrefsUtils;
import app.ads.ResourceUtils;
import app.ads.SystemStats;

public class SocialActivity extends BaseActivity<ActivitySocialBinding> {
    /**
     * Reused for each query; start() clears it and adds only the WhatsApp package, so it holds at
     * most one name when passed to AppModel.
     */
    private List<String> packageNames = new ArrayList<>();
    /**
     * SocialCleanActivity compares its "packageName" extra against these constants to choose a
     * folder set.
     */
    public final static String PinterestPackageName = "com.pinterest";
    public final static String WhatsAppPackageName = "com.whatsapp";
    public final static String TwitterPackageName = "com.twitter.android";
    public final static String FaceBookPackageName = "com.facebook.katana";
    private SocialAdapter socialAdapter;

    private AppModel appModel;
    /**
     * Reflective handle to PackageManager.getPackageSizeInfo, looked up once in initData; it stays
     * null if the lookup fails and is passed to AppModel as it is.
     */
    private Method method;
    /**
     * Last total delivered by AppModel.totalCacheSize; clean() saves it as the released amount
     * before clearing.
     */
    private long totalSize;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_social;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(SocialActivity.this, R.string.social));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        socialAdapter = new SocialAdapter(this);
        binding.recyclerView.setAdapter(socialAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        try {
            method = getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Must exist before start() below, which calls getAppBeans on it.
        appModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppModel.class);
        appModel.mAppBeans.observe(this, new androidx.lifecycle.Observer<List<AppBean>>() {
            @Override
            public void onChanged(@Nullable List<AppBean> appBeans) {
                // An empty result leaves the adapter's previous rows in place and only shows a
                // toast.
                if (appBeans.size() > 0) {
                    socialAdapter.setAppBeans(appBeans);
                } else {
                    toast(ResourceUtils.getString2(SocialActivity.this, R.string.no_package));
                }
            }
        });
        appModel.totalCacheSize.observe(this, new androidx.lifecycle.Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long cacheSize) {
                totalSize = cacheSize;
                FormattedSize formattedSize = SystemStats.toSizeInfo(totalSize);
                binding.size.setText(formattedSize.getValue() + "");
                binding.unit.setText(formattedSize.getUnit());
            }
        });
        // 清理事件
        binding.clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animation goes first: its five-second callback re-runs start(), which by then
                // sees the SOCIAL_TIME written by clean() (when permission was granted) and
                // switches to the success view.
                playAnim();
                clean();
            }
        });
        // Runs after the observers are attached, so results from getAppBeans reach the adapter.
        start();
        AdManager.getInstance(this).showInterstitial(this, "tools");
        AdManager.getInstance(this).showBanner(this,binding.homeNative, "home");
    }

    private void clean() {
        // Without write permission nothing is recorded or cleared; this class does not restart the
        // clean after the grant, so the user has to tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);//自定义的code
            Log.e("TAG", "---------------没有权限");
            return;
        }
        // The timestamp drives start()'s ten-minute window; the stored size is what the success
        // view later shows as released.
        PrefsUtils.putLong2("SOCIAL_TIME", System.currentTimeMillis());
        PrefsUtils.putLong2("SOCIAL_TIME_RELEASE", totalSize);
        // Cache clearing runs off the main thread so the UI and the animation keep running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                appModel.clearAllCache(SocialActivity.this);
            }
        }).start();
    }

    private void playAnim(){
        binding.animView.setVisibility(View.VISIBLE);
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(R.drawable.loading_blue))
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)  // 自动播放
                .build();

// 在 Fresco 中设置控制器
        binding.animView.setController(controller);

        // Handler bound to the calling main thread; after 5000 ms it stops the animation, hides
        // the view and refreshes the screen state through start().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取 DraweeController 中的 Animatable
                Animatable animatable = binding.animView.getController().getAnimatable();

                // 检查是否为 null 以防止 NullPointerException
                if (animatable != null) {
                    // 停止播放
                    animatable.stop();
                }

                // 隐藏视图
                binding.animView.setVisibility(View.GONE);
                start();
            }
        }, 5000);
    }
    private void start() {
        long lastCleanTime = PrefsUtils.getLong("SOCIAL_TIME");
        // 10 * 60 * 1000 = 600000 ms. A clean five minutes ago gives 300000, not above the window,
        // so the success view shows; after eleven minutes 660000 exceeds it and the scan view
        // returns.
        if (System.currentTimeMillis() - lastCleanTime > 10 * 60 * 1000) {
            // On API 26 and later, without usage access only the dialog is shown and no size query
            // is made, though the scan view still appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAccessGranted(SocialActivity.this)) {
                showAccessDialog();
            } else {
                packageNames.clear();
                packageNames.add(WhatsAppPackageName);
                appModel.getAppBeans(this, method, packageNames);
            }
            binding.usedView.setVisibility(View.VISIBLE);
            binding.successView.setVisibility(View.GONE);
        } else {
            binding.usedView.setVisibility(View.GONE);
            binding.successView.setVisibility(View.VISIBLE);
            // Shows the size saved by the last clean, not a fresh measurement.
            long release = PrefsUtils.getLong("SOCIAL_TIME_RELEASE");
            binding.releaseTv.setText(SystemStats.formatSize(release));
            AdManager.getInstance(SocialActivity.this).showWebDialogOrAd(SocialActivity.this, "tools");
        }
    }
}
