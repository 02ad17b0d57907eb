/*
 * Lists video files from the folders under the external storage root in a three-column grid and
 * deletes the ones the user selects. On every resume with read/write permission it clears
 * FileModel's results and asks it to scan each top-level folder for VIDEO_TYPE files. The model
 * posts folders on mFolderData, and the observer flattens them into fileBeans for the adapter. The
 * Clean button takes the adapter's selection map, asks for confirmation, deletes those paths, then
 * has FileModel.removeDeleted prune the list before it is handed back to the adapter.
 */
package com.ixvafen.cleaner.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.databinding.ActivityVideoCleanBinding;
import com.ixvafen.cleaner.ui.adapter.VideoCleanAdapter;
import com.ixvafen.cleaner.ui.model.FileModel;

import app.ads.AdManager;
import app.ads.ResourceUtils;

import bean.FolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoCleanActivity extends BaseActivity<ActivityVideoCleanBinding> {
    private FileModel fileModel;
    private VideoCleanAdapter videoCleanAdapter;
    /**
     * Every emission of mFolderData refills this list, and the whole list is then handed to the
     * adapter.
     */
    private List<FileBean> fileBeans = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492935;
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, 2131820835));

        fileModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FileModel.class);

        videoCleanAdapter = new VideoCleanAdapter(this);
        binding.recyclerView.setAdapter(videoCleanAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        binding.clean.setOnClickListener(view -> {
            // The map holds the adapter's current selection; an empty selection only shows a toast
            // and no dialog.
            Map<Integer, String> map = videoCleanAdapter.getMap();
            if (map.size() > 0) {
                showDeleteConfirm(this, map);
            } else {
                toast(ResourceUtils.getString2(this, 2131820809));
            }
        });

        fileModel.mFolderData.observe(this, new Observer<List<FolderBean>>() {
            @Override
            public void onChanged(List<FolderBean> folderBeans) {
                // Each post carries every folder found so far, so the list is rebuilt.
                getFileBeans(VideoCleanActivity.this).clear();
                for (FolderBean folderBean : folderBeans) {
                    getFileBeans(VideoCleanActivity.this).addAll(folderBean.getFiles());
                }
                // The adapter receives the same list object that later deletions prune, not a copy
                // made here.
                getVideoCleanAdapter(VideoCleanActivity.this).setFileBeans(getFileBeans(VideoCleanActivity.this));
            }
        });

        // Ads are requested once per creation in initData, not on each resume.
        AdManager.getInstance(this).showInterstitial(this, "tools");
        AdManager.getInstance(this).showBanner(this, binding.homeNative, "home");

    }

    /**
     * Scans only the direct subfolders of the external storage root: with DCIM, Movies and a.mp4
     * at the root, getFolderBeans is called twice and a.mp4 is not passed on. listFiles returns
     * null when the folder cannot be read, which leaves this method without any calls.
     */
    private void getFolderBeans(){
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) { //检查此路径名的文件是否是一个目录(文件夹)
                        String name = files[i].getName();
                        fileModel.getFolderBeans(name,path,FileModel.VIDEO_TYPE);
                    }
                }
            }
        }
    }

    /**
     * The positive button dismisses and then deletes on the main thread; the negative button only
     * dismisses, leaving the selection as it was.
     */
    private void showDeleteDialog(Map<Integer, String> map) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131820682);
        builder.setMessage(2131820681);
        builder.setPositiveButton(2131820828, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                deleteSelected(VideoCleanActivity.this, map);
            }
        });
        builder.setNegativeButton(2131820618, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only the map values, the file paths, are used. Paths that no longer exist are skipped, and
     * the boolean from delete() is not checked. The deleted files leave the list, which starts
     * again with nothing selected.
     */
    private void delete(Map<Integer, String> map){
        //通过for循环遍历map实现对选择的对象进行删除
        for (String path:map.values()) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        FileModel.removeDeleted(fileBeans);
        videoCleanAdapter.setFileBeans(fileBeans);
        // An ad or web dialog is requested after each confirmed delete.
        AdManager.getInstance(this).showWebDialogOrAd(this, "tools");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when the permission dialog closes, so the scan restarts each time the
        // screen comes back, and cleanFiles runs before the new scan is started.
        if (checkPermissionForRW()) {
            fileModel.cleanFiles();
            getFolderBeans();
        } else {
            requestPermissionForRW();
        }
    }

    /**
     * Static accessors for the anonymous observer and dialog listener; getFileBeans returns the
     * raw live list, not a copy.
     */
    public static List getFileBeans(VideoCleanActivity activity) {
        return activity.fileBeans;
    }

    public static VideoCleanAdapter getVideoCleanAdapter(VideoCleanActivity activity) {
        return activity.videoCleanAdapter;
    }

    public static void deleteSelected(VideoCleanActivity activity, Map map) {
        activity.delete(map);
    }

    public static void showDeleteConfirm(VideoCleanActivity activity, Map map) {
        activity.showDeleteDialog(map);
    }
}
