/*
 * Shows the "mine" screen with a banner and routes its buttons. About, feedback and site each open
 * their own activity. Rate opens this app's store listing, trying the market: scheme first and
 * falling back to a Play Store web link.
 */
package com.ixvafen.cleaner.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.AdManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseFragment;
import com.ixvafen.cleaner.databinding.FragmentMineBinding;
import com.ixvafen.cleaner.ui.activity.AboutActivity;
import com.ixvafen.cleaner.ui.activity.FeedBackActivity;
import com.ixvafen.cleaner.ui.activity.SiteActivity;

public class FragmentMine extends BaseFragment<FragmentMineBinding> {
    @Override
    public void initData() {
        // The handler is bound to the layout so its buttons can call these methods; the banner
        // reuses the "home" placement name.
        binding.setListener(new MineClickHandler());
        AdManager.getInstance(getContext()).showBanner(getLifecycleActivity(),binding.mainBanner,"home");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }
    /**
     * Every method takes the clicked View, matching a click handler's signature, and ignores it.
     */
    public class MineClickHandler {
        public void onAboutClick(View view) {
            startActivity(AboutActivity.class);
        }

        /**
         * Both URIs carry this app's own package name as the id, read from the context at click
         * time.
         */
        public void onRateClick(View view){
            Intent intent = null;
            try {
                //跳转到应用市场
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
                //存在手机里没安装应用市场的情况，跳转会包异常，做一个接收判断
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                //没有应用市场，我们通过浏览器跳转到Google Play
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                startActivity(intent);
            }
        }
        public void onFeedbackClick(View view) {
            startActivity(FeedBackActivity.class);
        }
        public void onSiteClick(View view) {
            startActivity(SiteActivity.class);
        }
    }
}
