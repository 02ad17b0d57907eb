package com.ixvafen.cleaner;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityMainBinding;
import com.ixvafen.cleaner.ui.fragment.FragmentHome;
import com.ixvafen.cleaner.ui.fragment.FragmentMine;
import com.ixvafen.cleaner.ui.fragment.FragmentToolbox;
import com.ixvafen.cleaner.vpn.V2RayServiceManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.PrefsUtils;

/**
 * Three tabs: index 0 is home, 1 is toolbox, 2 is mine. The same indices choose tab icons and
 * status bar colors.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * One instance per page is created here, and createFragment hands back that same instance for
     * its position.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentHome());
        mFragments.add(new FragmentToolbox());
        mFragments.add(new FragmentMine());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // The limit equals the page count, so all three pages stay created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        // Swipes and setCurrentItem both land here, which keeps the tab bar and status bar in step
        // with the visible page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setViewPagerPosition(position);
            }
        });
    }


    /**
     * Only swaps the image resource and sets the text color; no tint is applied to the image.
     */
    private void setImageTint(ImageView imageView, TextView textView, int imageResource, int tintColor) {
        imageView.setImageResource(imageResource);
        textView.setTextColor(tintColor);
    }

    @SuppressLint("NewApi")
    private void setStatusBarColor(int index) {
        Window window = getWindow();
        // 清除透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar color is only drawn with this flag set and the translucent flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (index == 2) {
            window.setStatusBarColor(ContextCompat.getColor(this, 2131099939));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.main_bg));
        }
        // 清除 DecorView 的所有 SystemUiVisibility 标志
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(0);

        // Apply window insets for edge-to-edge
        ViewGroup contentView = window.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        // The content view may have no child yet, so insets are applied only when one exists.
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, false);
            ViewCompat.requestApplyInsets(rootView);
        }
        // Dark status bar icons on the third page, stable layout otherwise
        if (index == 2) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Indices outside 0..2 change nothing.
     */
    private void setViewPagerPosition(int index) {
        switch (index) {
            case 0:
                setImageTint(binding.itemHomeImg, binding.itemHomeName, R.mipmap.ic_home, ContextCompat.getColor(this, R.color.main_bg));
                setImageTint(binding.itemToolboxImg, binding.itemToolboxName, R.mipmap.ic_toolbox, ContextCompat.getColor(this, R.color.primary_1));
                setImageTint(binding.itemMineImg, binding.itemMineName, R.mipmap.ic_user, ContextCompat.getColor(this, R.color.primary_1));
                setStatusBarColor(0);
                break;
            case 1:
                setImageTint(binding.itemHomeImg, binding.itemHomeName, 2131230972, ContextCompat.getColor(this, R.color.primary_1));
                setImageTint(binding.itemToolboxImg, binding.itemToolboxName, R.mipmap.ic_toolbox1, ContextCompat.getColor(this, R.color.main_bg));
                setImageTint(binding.itemMineImg, binding.itemMineName, R.mipmap.ic_user, ContextCompat.getColor(this, R.color.primary_1));
                setStatusBarColor(1);
                break;
            case 2:
                setImageTint(binding.itemHomeImg, binding.itemHomeName, 2131230972, ContextCompat.getColor(this, R.color.primary_1));
                setImageTint(binding.itemToolboxImg, binding.itemToolboxName, R.mipmap.ic_toolbox, ContextCompat.getColor(this, R.color.primary_1));
                setImageTint(binding.itemMineImg, binding.itemMineName, R.mipmap.ic_user1, ContextCompat.getColor(this, R.color.main_bg));
                setStatusBarColor(2);
                break;
        }
    }

    /**
     * The status bar is set here as well as in the page callback, so it updates even when the page
     * does not change.
     */
    public void clickHome(View view) {
        binding.viewPager.setCurrentItem(0);
        setStatusBarColor(0);
    }

    public void clickMine(View view) {
        binding.viewPager.setCurrentItem(2);
        setStatusBarColor(2);
    }

    public void clickToolbox(View view) {
        binding.viewPager.setCurrentItem(1);
        setStatusBarColor(1);
    }

    @Override
    public void initData() {
        initFragment();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        // ACTION_BATTERY_CHANGED is sticky, so onReceive runs soon after registering with the
        // current level. The receiver is unregistered in onDestroy.
        registerReceiver(batteryReceiver, filter);

        // The default "1" turns the feature on when no config value exists. A non-numeric value
        // throws NumberFormatException out of initData.
        if (Integer.parseInt(AdManager.getInstance(this).getConfig("enable_open_inter", "1")) == 1) {
            AdManager.getInstance(this).showMainWebOrAd(this, "home");
        }
        // The event name carries the running flag, e.g. "vpn_start_time_true".
        AdManager.getInstance(this).logEvent(this, "vpn_start_time_" + V2RayServiceManager.INSTANCE.getV2rayPoint().getIsRunning());
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).logEvent(this, "exit_app");
        // Finishes the activity directly instead of running the default back handling.
        finish();
    }

    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "intent.getAction()：" + intent.getAction());
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer division truncates: level 45, scale 100 gives "45%", and level 2, scale
                // 3 gives "66%". A scale of 0 would throw ArithmeticException.
                CharSequence batteryString = (level * 100) / scale + "%";
                Log.e("TAG", "电池电量为：" + batteryString);
                PrefsUtils.putInt2("BATTERY_LEVEL", level);
                // The scale has its own key.
                PrefsUtils.putInt2("BATTERY_SCALE", scale);
                PrefsUtils.putString2("BATTERY", batteryString.toString());
            } else if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
                // The battery-okay broadcast stores a full reading rather than the level from the
                // intent.
                PrefsUtils.putInt2("BATTERY_LEVEL", 100);
                PrefsUtils.putInt2("BATTERY_SCALE", 100);
                PrefsUtils.putString2("BATTERY", "100%");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from other screens.
        AdManager.getInstance(this).showInterstitial(MainActivity.this, "home");
    }
}
