/*
 * Draws and checks the lock gesture pattern, which is stored with Paper under PATTERN_KEY; the
 * text "null" means no pattern is set. If a pattern is stored, a drawing that matches it closes
 * the screen, and any other drawing shows a wrong-pattern message. With no pattern, the first
 * drawing is held and a second drawing must match it before it is saved and LockActivity's
 * LOCK_PATTERN preference is set to true. An intent extra "change" set to true erases the stored
 * pattern first, so the screen goes straight to creating a new one. The back key is swallowed.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityPatternBinding;

import io.paperdb.Paper;

import java.util.List;

import app.ads.ResourceUtils;
import app.ads.PrefsUtils;

/**
 * 手势选项
 */
public class PatternActivity extends BaseActivity<ActivityPatternBinding> {
    /**
     * Read from the intent once in initData. LockActivity's menu sets it to true to replace the
     * pattern.
     */
    private boolean change;
    private String confirm_pattern;//再次确认的手势密码
    private String final_pattern;//要最终保存的手势密码
    /**
     * False while waiting for the first drawing of a new pattern, and true while waiting for the
     * confirming one. It never goes back to false, so after a mismatch the next drawing is
     * compared against the same first drawing.
     */
    private boolean confirm_flag = false;//标志位
    private static final String PATTERN_KEY = "PATTERN_KEY";

    @Override
    public void initData() {
        // Paper must be initialised before book() is used below.
        Paper.init(this);
        Intent intent = getIntent();
        change = intent.getBooleanExtra("change", false);
        if (change) {
            // Writes the marker text rather than deleting the entry, and the check below treats
            // that marker as "no pattern".
            Paper.book().write(PATTERN_KEY, "null");
        }
        String savedPattern = Paper.book().read(PATTERN_KEY);
        // A missing entry (null) and the marker text both count as no pattern. The value is
        // captured once, so the mode chosen here holds for the whole life of the screen, even
        // after a pattern is saved.
        boolean hasSavedPattern = savedPattern != null && !savedPattern.equals("null");
        if (hasSavedPattern) {
            Log.e("TAG", "解锁密码");
            binding.title.setText(R.string.unlock);
            binding.content.setText(R.string.desc_draw_unlock);
        } else {
            if (change) {
                Log.e("TAG", "修改密码");
                binding.title.setText(R.string.unlock);
            } else {
                Log.e("TAG", "创建密码");
                binding.title.setText(R.string.setting_unlock);
            }
        }
        binding.patternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onProgress(List<PatternLockView.Dot> list) {

            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> list) {
                if (hasSavedPattern) {
                    Log.e("TAG", "解锁密码");
                    //保存的手势密码不为空就代表已经设置过了，进入密码确认环节
                    final_pattern = PatternLockUtils.patternToString(binding.patternLockView, list);//得到Pattern对象，转换成String保存为手势密码
                    //判断两次输入的密码是否一样
                    if (final_pattern.equals(savedPattern)) {//两次绘制的手势密码一样
                        binding.patternLockView.setCorrectStateColor(ResourceUtils.getColor(PatternActivity.this, R.color.green));//将点显示为绿色
                        // Writes back the value that was just matched, so the stored pattern stays
                        // the same.
                        Paper.book().write(PATTERN_KEY, final_pattern);//保存密码
                        finish();//销毁界面
                        overridePendingTransition(2130771980, R.anim.picture_anim_exit);
                    } else {
                        binding.patternLockView.setCorrectStateColor(ResourceUtils.getColor(PatternActivity.this, R.color.red));//密码错误将点显示为红色
                        binding.content.setText(R.string.setting_unlock_password_wrong);//设置提示内容
                    }
                } else {
                    if (change) {
                        Log.e("TAG", "修改密码");
                    } else {
                        Log.e("TAG", "创建密码");
                    }
                    if (!confirm_flag) {//用户第一次输入时
                        final_pattern = PatternLockUtils.patternToString(binding.patternLockView, list);//得到Pattern对象，转换成String保存为手势密码
                        binding.patternLockView.clearPattern();//清除绘制好的手势
                        binding.content.setText(R.string.setting_unlock_confirm);//设置再次绘制的提示文字
                        confirm_flag = true;//置true,第二次回调方法时就不会进入第一次的分支了
                    } else {
                        confirm_pattern = PatternLockUtils.patternToString(binding.patternLockView, list);//接收第二次绘制的手势密码
                        if (confirm_pattern.equals(final_pattern)) {//两次绘制的手势密码一样
                            Paper.book().write(PATTERN_KEY, final_pattern);//保存密码
                            binding.content.setText(R.string.setting_unlock_confirm_success);//设置绘制成功提示文字
                            // Sets the preference that LockActivity exposes, recording that a
                            // pattern now exists.
                            PrefsUtils.putBoolean(LockActivity.LOCK_PATTERN, true);
                            Paper.book().write(PATTERN_KEY, confirm_pattern);//保存密码
                            finish();//销毁界面
                        } else {
                            binding.patternLockView.clearPattern();//清除绘制好的手势
                            // final_pattern is kept, so only the confirming drawing has to be
                            // redrawn.
                            binding.content.setText(getString(R.string.setting_unlock_password_wrong));//设置第二次密码错误提示文字
                        }
                    }
                }
            }

            @Override
            public void onCleared() {
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pattern;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {//覆写返回键事件，不允许直接点击返回跳过手势密码验证
    }

}
