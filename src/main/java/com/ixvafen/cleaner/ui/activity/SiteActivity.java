/*
 * Settings screen that shows the chosen temperature unit and language. Both are kept as strings in
 * preferences, with defaults ℃ and 中文. The data-binding listener opens the language or temperature
 * picker for a result, and onActivityResult stores the returned "result" string and updates the
 * matching label.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivitySiteBinding;

import app.ads.PrefsUtils;
import app.ads.ResourceUtils;

/**
 * 温度、语言选项
 */
public class SiteActivity extends BaseActivity<ActivitySiteBinding> {

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.setting_name));
        binding.setListener(new SiteOptionListener());
        String t_state = PrefsUtils.getString("TEMPERATURE_STATE", "℃");
        String l_state = PrefsUtils.getString("LANGUAGE_STATE", "中文");
        binding.temperature.setText(t_state);
        binding.language.setText(l_state);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_site;
    }

    /**
     * Given to the layout through setListener. Its methods take a View so the layout can call them
     * as click handlers.
     */
    public class SiteOptionListener {

        public void openLanguage(View view) {
            Intent intent = new Intent(SiteActivity.this, LanguageActivity.class);
            // Request code 12 marks the language picker; onActivityResult tests for it as 0x0c,
            // which is the same value.
            startActivityForResult(intent, 12);
        }

        public void openTemperature(View view) {
            Intent intent = new Intent(SiteActivity.this, TemperatureActivity.class);
            // Code 11 is never tested directly: any OK result whose code is not 12 is treated as a
            // temperature choice.
            startActivityForResult(intent, 11);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // A cancelled result, or one without data, leaves both the preferences and the labels
            // unchanged.
            if (data!=null){
                String result=data.getStringExtra("result");
                Log.e("TAG","result="+result);
                if (requestCode==0x0c){//语言
                    PrefsUtils.putString("LANGUAGE_STATE", result);
                    binding.language.setText(result);
                }else {//温度
                    PrefsUtils.putString("TEMPERATURE_STATE", result);
                    binding.temperature.setText(result);
                }
            }
        }
    }

}
