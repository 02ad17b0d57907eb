/*
 * Shows installed apps with a lock toggle for each and keeps a running count of locked apps in
 * preferences under LOCK_COUNT. On entry it opens the pattern screen, loads the app list through
 * AppManagerModel, and marks each app locked from a boolean preference keyed by its package name.
 * The menu button reopens the pattern screen with change set to true.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityLockBinding;
import com.ixvafen.cleaner.ui.adapter.LocalAdapter;
import com.ixvafen.cleaner.ui.model.AppManagerModel;

import bean.AppBean;

import java.util.List;

import app.ads.PrefsUtils;

/**
 * 应用加锁
 */
public class LockActivity extends BaseActivity<ActivityLockBinding> {

    private LocalAdapter localAdapter;
    private AppManagerModel appManagerModel;
    /**
     * Public so that PatternActivity can set this preference to true once a new pattern has been
     * confirmed.
     */
    public static final String LOCK_PATTERN = "LOCK_PATTERN";
    private static final String LOCK_COUNT = "LOCK_COUNT";
    /**
     * Mirrors the LOCK_COUNT preference. It is changed only by the adapter's check callback and
     * written back after every change.
     */
    private int count;

    /**
     * 触发绘制手势密码的页面
     */
    private void start(boolean change) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("change", change);
        startActivity(PatternActivity.class, bundle);
    }

    @Override
    public void initData() {
        count = PrefsUtils.getInt(LOCK_COUNT);
        binding.count.setText(count + "");
        localAdapter = new LocalAdapter(this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(localAdapter);
        localAdapter.setClickListener(new LocalAdapter.CheckChangeListener() {
            @Override
            public void onCheckChanged(boolean checked) {
                if (checked) {
                    count++;
                } else {
                    // The count never drops below zero, so unchecking while the stored count is 0
                    // leaves it at 0.
                    if (count > 0) count--;
                }
                PrefsUtils.putInt(LOCK_COUNT, count);
                binding.count.setText(count + "");
            }
        });
        appManagerModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(AppManagerModel.class);
        appManagerModel.mAppsData.observe(this, new Observer<List<AppBean>>() {
            @Override
            public void onChanged(List<AppBean> appBeans) {
                // An empty list is ignored, so the adapter keeps whatever rows it already showed.
                if (appBeans.size() > 0) {
                    for (AppBean app : appBeans) {
                        // Lock state comes from the preference named after the package, not from
                        // the model.
                        app.setLocked(PrefsUtils.getBoolean(app.getPackageName()));
                    }
                    localAdapter.setAppBeans(appBeans);
                }
            }
        });
        appManagerModel.getAppsData(this);
        binding.back.setOnClickListener(v -> finish());
        binding.menu.setOnClickListener(view -> start(true));
        // Opened on every entry with change false. PatternActivity uses its stored pattern to
        // decide whether this is an unlock or a first-time setup.
        start(false);
        if (!isAccessGranted(this)) {
            showAccessDialog();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock;
    }

}
