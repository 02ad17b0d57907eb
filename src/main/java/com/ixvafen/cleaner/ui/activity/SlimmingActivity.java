/*
 * Lists installed apps with their sizes. At setup it looks up PackageManager's getPackageSizeInfo
 * method by reflection and keeps the Method. On every resume it passes that Method to
 * AppModel.getAppBeans, and each post to mAppBeans refills the adapter. If the lookup fails, the
 * stack trace is printed and the method stays null, and that null is still passed to the model.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.pm.IPackageStatsObserver;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivitySlimmingBinding;
import com.ixvafen.cleaner.ui.adapter.SlimmingAdapter;
import com.ixvafen.cleaner.ui.model.AppModel;

import bean.AppBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads.ResourceUtils;

/**
 * 应用瘦身业务
 */
public class SlimmingActivity extends BaseActivity<ActivitySlimmingBinding> {

    private SlimmingAdapter slimmingAdapter;
    private AppModel appModel;
    /**
     * Set once in initData and reused on every resume. It is null if the runtime class has no
     * matching getPackageSizeInfo.
     */
    private Method method;//反射机制

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.slimming));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        slimmingAdapter = new SlimmingAdapter(this);
        binding.recyclerView.setAdapter(slimmingAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //为了得到程序的大小，通过反射机制得到getPackageSizeInfo方法
        try {
            //得到PackageManager这个类的字节码对象，得到getPackageSizeInfo（）这个方法参数String .class type
            method = getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        appModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(AppModel.class);
        // Each post of the whole list replaces the rows. A copy, as the scan keeps adding to its
        // list on its own thread.
        appModel.mAppBeans.observe(this, new Observer<List<AppBean>>() {
            @Override
            public void onChanged(List<AppBean> appBeans) {
                slimmingAdapter.setAppBeans(new ArrayList<>(appBeans));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen starts a new scan with the same
        // Method.
        appModel.getAppBeans(this,method);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_slimming;
    }

}
