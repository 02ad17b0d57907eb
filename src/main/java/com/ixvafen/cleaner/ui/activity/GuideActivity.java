/*
 * Shows the static guide layout under its action-bar title; it extends BaseActivity without a type
 * argument and adds nothing beyond the title.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;

import app.ads.ResourceUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.setting_guide));
    }
}
