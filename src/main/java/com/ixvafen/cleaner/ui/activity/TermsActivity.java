/*
 * Shows the string from the "title" extra as both the screen's content text and its action bar
 * title.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityTermsBinding;

public class TermsActivity extends BaseActivity<ActivityTermsBinding> {
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_terms;
    }

    @Override
    public void initData() {
        // The same string fills both places; no other content is loaded.
        title = getIntent().getStringExtra("title");
        binding.content.setText(title);
        setActionBar(title);
    }
}
