/*
 * Hub screen for file management that sets the title, binds a ClickHandler to the layout and shows
 * a banner ad in the nativeView container.
 */
package com.ixvafen.cleaner.ui.activity.file;

import android.os.Bundle;
import android.view.View;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityFileBinding;

import app.ads.AdManager;
import app.ads.ResourceUtils;

public class FileActivity extends BaseActivity<ActivityFileBinding> {
    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.file_manage));
        binding.setListener(new ClickHandler());
        AdManager.getInstance(this).showBanner(this, binding.nativeView, "main");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file;
    }


    /**
     * Data-bound click target; each handler takes the clicked View and opens one list screen, for
     * music, other files or video.
     */
    public class ClickHandler {
        public void onMusicClick(View view) {
            startActivity(FileMusicActivity.class);
        }

        public void onOrderClick(View view) {
            startActivity(FileOrderActivity.class);
        }
        public void onVideoClick(View view) {
            startActivity(FileVideoActivity.class);
        }
    }
}
