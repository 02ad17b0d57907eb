/*
 * Collects feedback text and a second field, ep, and enables submit only while both are non-empty.
 * Each TextWatcher copies its field into content or ep on every change and calls setSubmitBg,
 * which sets the button's color and clickability together. Submit only shows a success toast and
 * finishes the screen.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ads.ResourceUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityFeedbackBinding;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Both fields start empty rather than null, so setSubmitBg's length checks are valid before
     * any typing.
     */
    private String content = "";
    private String ep = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.feedback));
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the field's full new text, so this holds the current
                // value, not a delta.
                content = s.toString();
                setSubmitBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ep = s.toString();
                setSubmitBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(ResourceUtils.getString2(FeedBackActivity.this, R.string.feedback_success));
                finish();
            }
        });
        // setOnClickListener makes submit clickable; it stays inactive until both fields hold text.
        binding.submit.setClickable(false);
    }

    /**
     * Example: content "hi" with ep empty gives the common_view_bg color and an unclickable
     * button; filling ep switches it to cyan and clickable.
     */
    private void setSubmitBg() {
        if (content.length() >0 && ep.length()>0){
            binding.submit.setBackgroundColor(ResourceUtils.getColor(this,R.color.cyan));
            binding.submit.setClickable(true);
        }else {
            binding.submit.setBackgroundColor(ResourceUtils.getColor(this,R.color.common_view_bg));
            binding.submit.setClickable(false);
        }
    }
}
