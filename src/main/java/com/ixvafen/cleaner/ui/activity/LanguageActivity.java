/*
 * Lets the user pick Chinese or English and returns the choice to the caller as an activity result
 * rather than applying it. initData reads LANGUAGE_STATE, defaulting to 中文, and shows img0 for
 * Chinese or img1 for any other value.
 */
package com.ixvafen.cleaner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.PrefsUtils;
import app.ads.ResourceUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityLanguageBinding;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.setting_language));
        binding.setListener(new LanguageClickHandler());
        String state = PrefsUtils.getString("LANGUAGE_STATE", "中文");
        if (state.equals("中文")){
            binding.img0.setVisibility(View.VISIBLE);
            binding.img1.setVisibility(View.GONE);
        }else {
            binding.img0.setVisibility(View.GONE);
            binding.img1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class bound as the layout's listener so its methods can call setResult and finish;
     * each puts "English" or "中文" under "result" with RESULT_OK for the caller to read.
     */
    public class LanguageClickHandler {
        public void selectEnglish(View view) {
            Intent intent = new Intent();
            intent.putExtra("result", "English");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        public void selectChinese(View view){

            Intent intent = new Intent();
            intent.putExtra("result", "中文");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
