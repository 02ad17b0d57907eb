/*
 * Lists the media a social app keeps on external storage in four categories (video, images, audio,
 * documents) and opens a detail screen for each. initData picks a folder set and title from the
 * "packageName" extra, binds the click handler and registers SocialModel observers; onResume then
 * checks read/write permission and starts one getFiles query per category. Each observer replaces
 * the matching list field and shows the summed size, and the click handler passes that current
 * list to its detail screen. Only the WhatsApp set has folders; the other sets are all empty
 * paths, so their categories show zero.
 */
package com.ixvafen.cleaner.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.databinding.ActivitySocialCleanBinding;
import com.ixvafen.cleaner.ui.activity.file.FileMusicActivity;
import com.ixvafen.cleaner.ui.activity.file.FileOrderActivity;
import com.ixvafen.cleaner.ui.activity.file.FileVideoActivity;
import com.ixvafen.cleaner.ui.model.SocialModel;

import java.util.ArrayList;
import java.util.List;

import app.ads.SystemStats;

public class SocialCleanActivity extends BaseActivity<ActivitySocialCleanBinding> {

    /**
     * Paths are relative to the external storage root. getFiles reads indexes 0 to 3 in this order
     * with fixed type codes; an empty path is a category the app has no folder for.
     */
    private String[] whatsApp = {"/WhatsApp/Media/WhatsApp Video", "/WhatsApp/Media/WhatsApp Images", "/WhatsApp/Media/WhatsApp Audio",
            "/WhatsApp/Media/WhatsApp Documents"};
    /**
     * All-empty sets: each category for these apps gets an empty path and so an empty result.
     */
    private String[] faceBook = {"", "", "", ""};
    private String[] pinterest = {"", "", "", ""};
    private String[] twitter = {"", "", "", ""};
    /**
     * Folder set chosen in initData; it stays null if the extra matches none of the four package
     * names.
     */
    private String[] data;
    private SocialModel socialModel;
    /**
     * These start as empty lists and are replaced whole by observer results, so a tap before a
     * query finishes opens an empty list.
     */
    private List<FileBean> mVideoFiles = new ArrayList<>();// 视频集合
    private List<FileBean> mAudioFiles = new ArrayList<>();// 音频集合
    private List<FileBean> mImageFiles = new ArrayList<>();// 图片集合
    private List<FileBean> mDocumentFiles = new ArrayList<>();// 文档集合

    // 点击事件帮助类
    public class CategoryClickHandler {
        /**
         * Set right after construction in initData; the open methods read the list fields through
         * it.
         */
        public SocialCleanActivity activity;

        public void openDocumentFiles(View view) {
            Bundle bundle = new Bundle();
            // Passes the list object the documents observer last delivered; the cast needs it to
            // be an ArrayList.
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) activity.mDocumentFiles);
            activity.startActivity(FileOrderActivity.class, bundle);
        }

        public void openAudioFiles(View view) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) activity.mAudioFiles);
            activity.startActivity(FileMusicActivity.class, bundle);
        }

        public void openImageFiles(View view) {
            Bundle bundle = new Bundle();
            // PhotoCleanActivity reads its photos from "files".
            bundle.putParcelableArrayList("files", (ArrayList<? extends Parcelable>) activity.mImageFiles);
            activity.startActivity(PhotoCleanActivity.class, bundle);
        }

        public void openVideoFiles(View view) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) activity.mVideoFiles);
            activity.startActivity(FileVideoActivity.class, bundle);

        }
    }

    /**
     * Each path is paired with a type code: videos VIDEO_TYPE, images IMAGE_TYPE, audio
     * RADIO_TYPE, documents DOC_TYPE. Changing the array order breaks the pairing. An empty path
     * is passed as it is, not as the storage root, so that category comes back empty.
     */
    private void getFiles() {
        // Each query path is this root plus a relative folder, e.g. a root of /storage/emulated/0
        // gives /storage/emulated/0/WhatsApp/Media/WhatsApp Video.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        socialModel.getFiles(data[0].isEmpty() ? "" : rootPath + data[0], SocialModel.VIDEO_TYPE);
        socialModel.getFiles(data[1].isEmpty() ? "" : rootPath + data[1], SocialModel.IMAGE_TYPE);
        socialModel.getFiles(data[2].isEmpty() ? "" : rootPath + data[2], SocialModel.RADIO_TYPE);
        socialModel.getFiles(data[3].isEmpty() ? "" : rootPath + data[3], SocialModel.DOC_TYPE);
    }

    private void observableFiles() {
        // Registered in initData, before onResume first calls getFiles, so no result is missed;
        // each result replaces one list field and refreshes one size label.
        socialModel.mVideoFileBeans.observe(this, new androidx.lifecycle.Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                mVideoFiles = fileBeans;
                setSize(fileBeans, binding.videoSize);
            }
        });
        socialModel.mImageFileBeans.observe(this, new androidx.lifecycle.Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                mImageFiles = fileBeans;
                setSize(fileBeans, binding.photoSize);
            }
        });
        socialModel.mRadioFileBeans.observe(this, new androidx.lifecycle.Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                mAudioFiles = fileBeans;
                setSize(fileBeans, binding.musicSize);
            }
        });
        socialModel.mDocumentFileBeans.observe(this, new androidx.lifecycle.Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                mDocumentFiles = fileBeans;
                setSize(fileBeans, binding.fileSize);
            }
        });
    }

    /**
     * Sums FileBean.getSize over the list; null or empty gives 0. E.g. files of 1024 and 2048
     * bytes give 3072, which SystemStats.formatSize turns into display text.
     */
    private void setSize(List<FileBean> fileBeans, TextView textView) {
        long size = 0;
        if (fileBeans != null && fileBeans.size() > 0) {
            for (FileBean fileBean : fileBeans) {
                size = size + fileBean.getSize();
            }
        }
        textView.setText(SystemStats.formatSize(size));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_social_clean;
    }

    @Override
    public void initData() {
        // The launching screen must supply this extra; the switch below compares it with equals,
        // so only exact package names match.
        String packageName = getIntent().getStringExtra("packageName");
        // No default branch: an unknown name leaves data and the title unset.
        switch (packageName) {
            case SocialActivity.PinterestPackageName:
                setActionBar("pinterest clean");
                data = pinterest;
                break;
            case SocialActivity.WhatsAppPackageName:
                setActionBar("whatsApp clean");
                data = whatsApp;
                break;
            case SocialActivity.TwitterPackageName:
                setActionBar("twitter clean");
                data = twitter;
                break;
            case SocialActivity.FaceBookPackageName:
                setActionBar("faceBook clean");
                data = faceBook;
                break;
        }
        // The category rows open their lists through this handler.
        CategoryClickHandler handler = new CategoryClickHandler();
        handler.activity = this;
        binding.setListener(handler);
        // Activity-scoped model, so its LiveData survives configuration changes and the observers
        // below attach to it.
        socialModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SocialModel.class);
        observableFiles();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. A denial, or an interrupted request with no results,
        // closes the screen.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted: run the same four queries onResume would have run.
                getFiles();
            } else {
                Toast.makeText(this, "Request read storage permissions denied",
                        Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen rescans and refreshes all four
        // sizes.
        if (checkPermissionForRW()) {
            getFiles();
        } else {
            requestPermissionForRW();
        }
    }
}
