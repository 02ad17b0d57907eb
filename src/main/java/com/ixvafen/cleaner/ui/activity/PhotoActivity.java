/*
 * Lists folders that hold images found under the top level of external storage. On every resume
 * with read/write permission it resets FileModel and asks it to scan each top-level folder for
 * images. Results come back through mFolderData and are shown by the adapter. Without permission
 * it requests permission instead. An interstitial and a banner ad are shown once, at setup.
 */
package com.ixvafen.cleaner.ui.activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.databinding.ActivityPhotoBinding;
import com.ixvafen.cleaner.ui.adapter.PhotoAdapter;
import com.ixvafen.cleaner.ui.model.FileModel;

import bean.FolderBean;

import java.io.File;
import java.util.List;

import app.ads.AdManager;
import app.ads.ResourceUtils;

/**
 * 搜索照片的界面
 */
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {

    private PhotoAdapter photoAdapter;
    private FileModel fileModel;

    /**
     * Only direct subfolders of the storage root are passed on, and files at the root are skipped.
     * If listFiles returns null, for example when the directory can't be read, no scan request is
     * made.
     */
    private void getFolderBeans() {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File root = new File(rootPath);
        if (root.isDirectory()) {
            File[] files = root.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        String folderName = files[i].getName();
                        //设置文件夹名和路径
                        fileModel.getFolderBeans(folderName, rootPath, FileModel.IMAGE_TYPE);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.clean_photo));
        fileModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(FileModel.class);
        photoAdapter = new PhotoAdapter(this);
        binding.recyclerView.setAdapter(photoAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fileModel.mFolderData.observe(this, new Observer<List<FolderBean>>() {
            @Override
            public void onChanged(List<FolderBean> folderBeans) {
                // Each post from the model replaces the adapter's folder list.
                photoAdapter.setFolderBeans(folderBeans);
            }
        });
        AdManager.getInstance(this).showInterstitial(this,"tools");
        AdManager.getInstance(this).showBanner(this,binding.homeNative,"home");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkPermissionForRW()) {
            // Runs before the scan on every resume, because the scan repeats each time the screen
            // returns.
            fileModel.cleanFiles();
            getFolderBeans();
        } else {
            requestPermissionForRW();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo;
    }

}
