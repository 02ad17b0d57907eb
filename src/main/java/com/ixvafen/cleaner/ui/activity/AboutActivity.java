/*
 * Gives BaseActivity the activity_about layout id and, once data is initialised, sets the action
 * bar title to "About".
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityAboutBinding;

/**
 * Static about page; it only sets the title over activity_about.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        setActionBar("About");
    }
}
