/*
 * Shows the toolbox screen: a banner, buttons that each open one cleaning or management activity,
 * and a storage summary. queryStorage, run from initData, adds external storage to internal when
 * external storage info is returned. It then writes the used and total sizes, a seekbar filled to
 * the used share and a whole percentage, and switches the heading text when use is over 80
 * percent.
 */
package com.ixvafen.cleaner.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.ads.SystemStats;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseFragment;
import com.ixvafen.cleaner.databinding.FragmentToolboxBinding;
import com.ixvafen.cleaner.ui.activity.APKCleanActivity;
import com.ixvafen.cleaner.ui.activity.AppManagerActivity;
import com.ixvafen.cleaner.ui.activity.CPUActivity;
import com.ixvafen.cleaner.ui.activity.NotificationActivity;
import com.ixvafen.cleaner.ui.activity.PhotoActivity;
import com.ixvafen.cleaner.ui.activity.SlimmingActivity;
import com.ixvafen.cleaner.ui.activity.SocialActivity;
import com.ixvafen.cleaner.ui.activity.VideoCleanActivity;
import com.ixvafen.cleaner.ui.activity.file.FileActivity;

import data.StorageInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FragmentToolbox extends BaseFragment<FragmentToolboxBinding> {

    @Override
    public void initData() {
        binding.setListener(new ToolboxClickHandler());
        queryStorage();
        AdManager.getInstance(getContext()).showBanner(getLifecycleActivity(),binding.mainBanner,"home");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_toolbox;
    }

    public class ToolboxClickHandler {
        public void onFileClick(View view) {
            startActivity(FileActivity.class);
        }
        public void onAppManagerClick(View view) {
            startActivity(AppManagerActivity.class);
        }
        public void onApkCleanClick(View view) {
            startActivity(APKCleanActivity.class);
        }
        public void onSlimmingClick(View view) {
            startActivity(SlimmingActivity.class);
        }
        public void onNotificationClick(View view) {
            startActivity(NotificationActivity.class);
        }
        public void onPhotoClick(View view) {
            startActivity(PhotoActivity.class);
        }
        public void onSocialClick(View view) {
            startActivity(SocialActivity.class);
        }
        public void onVideoCleanClick(View view) {
            startActivity(VideoCleanActivity.class);
        }
        public void onCpuClick(View view) {
            startActivity(CPUActivity.class);
        }
    }

    public void queryStorage() {
        StorageInfo external = SystemStats.getExternalStorageInfo();
        StorageInfo internal = SystemStats.getInternalStorageInfo(getContext());
        long total;
        long avail;
        // A null external result means internal storage alone is counted.
        if (external != null) {
            total = external.getTotal() + internal.getTotal();
            avail = external.getAvailable() + internal.getAvailable();
        } else {
            total = internal.getTotal();
            avail = internal.getAvailable();
        }
        long used = total - avail;
        // Sizes are converted to MiB before the int cast, so the seekbar's max and progress share
        // one scale and stay within int range up to about 2 PiB.
        int progress = (int) (used / 1024L / 1024L);

        // The trailing comma separates the used figure from the total shown next to it.
        binding.usedSize.setText(SystemStats.formatSize(used) + ",");
        binding.totalSize.setText(SystemStats.formatSize(total));
        binding.spaceSeekBar.setMax((int) (total / 1024L / 1024L));
        binding.spaceSeekBar.setProgress(progress);
        // Forces '.' as the decimal separator so Float.parseFloat can read the formatted string;
        // with a comma locale it would throw. Only this format uses US symbols.
        DecimalFormat percentFormat  = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));  //格式化小数
        // For example, 48 GiB used of 64 GiB gives 0.75, which is formatted as "0.75", parsed
        // back, scaled to 75 and shown as "75%".
        String usedRatio = percentFormat.format((float) used/total);
        System.out.println(usedRatio);
        // The cast truncates, so the percentage is the two-decimal ratio times 100 with any
        // fraction dropped.
        int value = (int) (Float.parseFloat(usedRatio)* 100);
        binding.used.setText(value+"%");

        // The heading changes only above 80: 80% keeps the layout's text and 81% shows
        // storage_full_title; this method never sets it back.
        if (value > 80) {
            binding.content.setText(R.string.storage_full_title);
        }
    }
}
