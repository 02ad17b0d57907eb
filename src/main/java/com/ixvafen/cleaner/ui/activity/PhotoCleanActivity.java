/*
 * Shows the image files passed in the intent extra "files" as a three-column grid in which the
 * user selects photos to delete. The clean button reads the adapter's selection map. An empty
 * selection gives a toast; otherwise a confirmation dialog appears, and its delete button removes
 * each selected path, prunes fileBeans through FileModel.removeDeleted, and resets the adapter. An
 * interstitial ad is shown at setup, and another ad or a web dialog after each deletion.
 */
package com.ixvafen.cleaner.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.databinding.ActivityPhotoCleanBinding;
import com.ixvafen.cleaner.ui.adapter.PhotoCleanAdapter;
import com.ixvafen.cleaner.ui.model.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AdManager;
import app.ads.ResourceUtils;

/**
 * 清理照片业务
 */
public class PhotoCleanActivity extends BaseActivity<ActivityPhotoCleanBinding> {

    private PhotoCleanAdapter photoCleanAdapter;
    /**
     * Replaced in initData by the intent's list. This is the list given to the adapter and pruned
     * after deletion.
     */
    private List<FileBean> fileBeans = new ArrayList<>();

    /**
     * Only the map's values, which are file paths, are used; the keys are ignored. Paths that no
     * longer exist are skipped. The deleted photos leave the grid, which starts again with
     * nothing selected.
     */
    private void delete(Map<Integer, String> map) {
        for (String path : map.values()) {
            File photoFile = new File(path);
            if (photoFile.exists()) photoFile.delete();
        }
        FileModel.removeDeleted(fileBeans);
        photoCleanAdapter.setFileBeans(fileBeans);
        AdManager.getInstance(this).showWebDialogOrAd(this, "tools");
    }

    /**
     * The map is the one taken from the adapter at click time, passed on unchanged. Cancelling
     * only dismisses the dialog and leaves the selection in the adapter.
     */
    private void showDeleteDialog(final Map<Integer, String> selected) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_selected);
        builder.setMessage(R.string.sure_delete_photo);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                delete(selected);//执行删除选中的照片
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.clean_photo));
        // 从Intent中获取传过来的文件列表
        Intent intent = getIntent();
        fileBeans = intent.getParcelableArrayListExtra("files");
        photoCleanAdapter = new PhotoCleanAdapter(this);
        binding.recyclerView.setAdapter(photoCleanAdapter);
        // Three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoCleanAdapter.setFileBeans(fileBeans);
        binding.clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, String> map = photoCleanAdapter.getMap();
                // An empty selection shows a toast and opens no dialog.
                if (map.size() > 0) {
                    showDeleteDialog(map);
                } else {
                    toast(ResourceUtils.getString2(PhotoCleanActivity.this, R.string.select_delete_photo));
                }
            }
        });
        AdManager.getInstance(this).showInterstitial(this, "tools");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo_clean;
    }

}
