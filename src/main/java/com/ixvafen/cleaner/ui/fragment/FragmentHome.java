/*
 * Drives the home screen: it wires the feature and guide buttons, shows a banner and gives the
 * memory ring a gradient once it has a size. When the acceleration time saved in preferences is
 * more than ten minutes old, initData may show a tip dialog. startScan, rerun on every onResume,
 * then fills the ring with available memory out of total; inside that window it shows the success
 * view with a full ring. The alertDialog field is shared between showDialog and its button
 * listeners.
 */
package com.ixvafen.cleaner.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManager;
import app.ads.PrefsUtils;
import app.ads.SystemStats;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseFragment;
import com.ixvafen.cleaner.databinding.FragmentHomeBinding;
import com.ixvafen.cleaner.ui.activity.AccelerationActivity;
import com.ixvafen.cleaner.ui.activity.BatteryActivity;
import com.ixvafen.cleaner.ui.activity.CPUActivity;
import com.ixvafen.cleaner.ui.activity.GuideActivity;
import com.ixvafen.cleaner.ui.activity.TrashActivity;
import com.ixvafen.cleaner.ui.model.AppProcessModel;

import bean.FormattedSize;

public class FragmentHome extends BaseFragment<FragmentHomeBinding> {

    private AppProcessModel appProcessModel;

    @Override
    public void initData() {
        Animation animation=AnimationUtils.loadAnimation(getContext(), R.anim.rotating);
        animation.setInterpolator(new LinearInterpolator());


        // The model is scoped to this fragment and built with the activity's Application;
        // startScan calls it, so it depends on this assignment having run.
        appProcessModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getLifecycleActivity().getApplication())).get(AppProcessModel.class);
        binding.setListener(new HomeClickHandler());

        // Posting waits until the ring has been laid out; before that its width and height are
        // zero and the gradient would have no extent.
        binding.circleProgress.post(new Runnable() {
            @Override
            public void run() {
                // The gradient runs diagonally from the ring's own progress colour to colorPrimary
                // and mirrors past the view's corners.
                LinearGradient linearGradient = new LinearGradient(0, 0,
                        binding.circleProgress.getWidth(), binding.circleProgress.getHeight(),
                        binding.circleProgress.getRingProgressColor(),
                        ContextCompat.getColor(getContext(), R.color.colorPrimary),
                        Shader.TileMode.MIRROR);
                binding.circleProgress.setProgressShader(linearGradient);
            }
        });

        binding.honeGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GuideActivity.class);
            }
        });

        AdManager.getInstance(getContext()).showBanner(getLifecycleActivity(),binding.homeNative,"home");

        // Offer acceleration when the last one is more than ten minutes ago
        long time = PrefsUtils.getLong("ACCELERATION_TIME");
        if ((System.currentTimeMillis() - time) > 600000L) {
            // The tip needs the enable_tips config to parse to exactly 1, with "0" passed as the
            // default.
            if (Integer.parseInt(AdManager.getInstance(getLifecycleActivity()).getConfig("enable_tips","0"))==1) {
                long availMemory = SystemStats.getAvailableMemory(getContext());
                FormattedSize sizeInfo = SystemStats.toSizeInfo(availMemory);
                showDialog(sizeInfo.getSize() + " " + sizeInfo.getUnit());
            }
        }
    }
    /**
     * Builds and shows the acceleration tip; memoryText is formatted into tips_message and each
     * button logs its own event.
     */
    private void showDialog(String memoryText) {
        AdManager.getInstance(getContext()).logEvent(getContext(),"tip_dialog_show");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.acceleration);
        builder.setMessage(String.format(getString(R.string.tips_message), memoryText));
        // Each listener dismisses through the field, which showDialog assigns before show, so it
        // is set by the time a button can be pressed.
        builder.setPositiveButton(R.string.action_accelerate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                startActivity(AccelerationActivity.class);
                AdManager.getInstance(getContext()).logEvent(getContext(),"click_dialog_sure");
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                AdManager.getInstance(getContext()).logEvent(getContext(),"click_dialog_cancel");
                // After cancelling, a web dialog or ad for the "cancel" placement appears only if
                // enable_tips_cancel parses to 1.
                if (Integer.parseInt(AdManager.getInstance(getLifecycleActivity()).getConfig("enable_tips_cancel","0"))==1) {
                    AdManager.getInstance(getContext()).showWebDialogOrAd(getLifecycleActivity(),"cancel");
                }
            }
        });

        // With back and outside-touch dismissal off, the dialog closes only through one of its two
        // buttons, each of which logs its event.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        // getButton returns a button only once the dialog has been shown, so this colouring has to
        // follow show().
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }
    private AlertDialog alertDialog;
    private void startScan() {
        long time = PrefsUtils.getLong("ACCELERATION_TIME");
        // This is the same 600000 ms (10 × 60 × 1000) window as in initData: a time saved 300000
        // ms ago takes the else branch and shows the success view.
        if ((System.currentTimeMillis() - time) > 600000L) {
            // The running-app query runs on every version below Android O, and from O on only when
            // isAccessGranted returns true; the memory display below is updated either way.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isAccessGranted(getContext())) {
                appProcessModel.getRunningApp(getContext());
            }
            binding.usedView.setVisibility(View.VISIBLE);
            binding.successView.setVisibility(View.GONE);

            long availMemory = SystemStats.getAvailableMemory(getContext());
            long totalMemory = SystemStats.getTotalMemory(getContext());

            FormattedSize sizeInfo = SystemStats.toSizeInfo(availMemory);
            // Concatenating with "" gives setText a String, so the size shows as text rather than
            // being read as a resource id.
            binding.size.setText(""+sizeInfo.getSize());
            binding.unit.setText(sizeInfo.getUnit());
            // Both values are in MiB, so the ring fills by available over total. For example,
            // 4294967296 bytes total gives a max of 4096, and 1610612736 bytes available gives
            // 1536, which is 37.5 percent.
            binding.circleProgress.setMaxProgress(totalMemory / (1024L * 1024L));
            binding.circleProgress.setProgress(availMemory / (1024L * 1024L));
        } else {
            binding.usedView.setVisibility(View.GONE);
            binding.successView.setVisibility(View.VISIBLE);
            // Equal max and progress draw a full ring while the success view is showing.
            binding.circleProgress.setMaxProgress(100);
            binding.circleProgress.setProgress(100);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    /**
     * Each method opens one activity and takes a View so it matches a click handler's signature.
     */
    public class HomeClickHandler {
        public void onAccelerationClick(View view) {
            startActivity(AccelerationActivity.class);
        }
        public void onTrashClick(View view) {
            startActivity(TrashActivity.class);
        }
        public void onCpuClick(View view) {
            startActivity(CPUActivity.class);
        }
        public void onBatteryClick(View view) {
            startActivity(BatteryActivity.class);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The scan runs on every resume, so the ring and the choice between the used and success
        // views are rechecked against the saved time each time the screen returns.
        startScan();
    }
}
