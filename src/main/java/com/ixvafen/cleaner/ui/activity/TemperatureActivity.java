/*
 * Lets the user pick a temperature unit: it marks the choice stored in TEMPERATURE_STATE (default
 * ℃) and hands the tapped unit back to the caller as the "result" extra.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityTemperatureBinding;

import app.ads.PrefsUtils;
import app.ads.ResourceUtils;

public class TemperatureActivity extends BaseActivity<ActivityTemperatureBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temperature;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.temperature));
        binding.setListener(new UnitSelector());
        String value = PrefsUtils.getString("TEMPERATURE_STATE", "℃");
        // Only an exact ℃ marks img0; any other stored value marks img1.
        if (value.equals("℃")) {
            binding.img0.setVisibility(View.VISIBLE);
            binding.img1.setVisibility(View.GONE);
        } else {
            binding.img0.setVisibility(View.GONE);
            binding.img1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each choice returns RESULT_OK and closes the screen; neither one writes TEMPERATURE_STATE
     * here.
     */
    public class UnitSelector {
        public void selectFahrenheit(View view) {
            Intent intent = new Intent();
            intent.putExtra("result", "℉");
            setResult(RESULT_OK, intent);
            finish();
        }

        public void selectCelsius(View view) {
            Intent intent = new Intent();
            intent.putExtra("result", "℃");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
