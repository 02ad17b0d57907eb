/*
 * Lists apps supplied by AppManagerModel. Each resume calls getAppsData, so returning from another
 * screen reloads the list. The mAppsData observer then shows the title and count and hands the
 * list to the adapter.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityAppManagerBinding;
import com.ixvafen.cleaner.ui.adapter.AppManagerAdapter;
import com.ixvafen.cleaner.ui.model.AppManagerModel;

import app.ads.AdManager;
import app.ads.ResourceUtils;

import bean.AppBean;

import java.util.List;

public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    private AppManagerAdapter appManagerAdapter;
    private AppManagerModel appManagerModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_manager;
    }



    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this,R.string.menu_app_manager));
        appManagerAdapter = new AppManagerAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(appManagerAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        appManagerModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppManagerModel.class);
        // The observer is registered in initData, before onResume first requests data, so the
        // first result is received; each post replaces the adapter's whole list.
        appManagerModel.mAppsData.observe(this, new Observer<List<AppBean>>() {
            @Override
            public void onChanged(List<AppBean> appBeans) {
                binding.title.setVisibility(View.VISIBLE);
                binding.count.setText(appBeans.size() + "");
                appManagerAdapter.setAppBeans(appBeans);
            }
        });

        AdManager.getInstance(this).showBanner(this,binding.homeNative,"home");
    }

    @Override
    public void onResume() {
        super.onResume();

        appManagerModel.getAppsData(this);
    }
}
