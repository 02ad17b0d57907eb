/*
 * Lists files of the FILE_VIDEO kind and lets the user tick and delete them. The rows are the
 * Intent's "data" extra when it has entries; otherwise a FileModel scans each top-level folder of
 * external storage and the activity rebuilds its list from the LiveData it observes. In that
 * scanning mode each resume with read/write permission clears the model and runs the scan again.
 * The clean button confirms and then deletes the paths in the adapter's selection map before
 * pruning the shown list.
 */
package com.ixvafen.cleaner.ui.activity.file;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.databinding.ActivityFileVideoBinding;
import com.ixvafen.cleaner.ui.adapter.FileVideoAdapter;
import com.ixvafen.cleaner.ui.model.FileModel;

import bean.FolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ads.AdManager;
import app.ads.ResourceUtils;

public class FileVideoActivity extends BaseActivity<ActivityFileVideoBinding> {
    /**
     * List the adapter displays; either swapped for the Intent's list or cleared and refilled on
     * each scan update.
     */
    private List<FileBean> fileBeans = new ArrayList<>();
    private FileVideoAdapter fileVideoAdapter;
    private FileModel fileModel;
    /**
     * Only initFileBeans sets this, in its Intent branch, and nothing clears it, so a screen given
     * files never scans storage.
     */
    private boolean filesFromIntent;

    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this, R.string.video));
        fileVideoAdapter = new FileVideoAdapter(this);
        binding.recyclerView.setAdapter(fileVideoAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, String> map = fileVideoAdapter.getMap();
                // An empty selection shows a toast and skips the dialog.
                if (map.size() > 0) {
                    showDeleteDialog(map);
                } else {
                    toast(ResourceUtils.getString2(FileVideoActivity.this, R.string.select_sth));
                }
            }
        });
        // Sets either filesFromIntent or fileModel; onResume depends on one of them being set.
        initFileBeans();
        AdManager.getInstance(this).showInterstitial(this, "tools");
    }

    @Override
    public void onResume() {
        super.onResume();
        // If permission is lacking the request is made and scanning waits for a later resume that
        // passes this check.
        if (checkPermissionForRW()) {
            // Scan storage only when no files were handed over
            if (!filesFromIntent) {
                // Safe to call only because a false filesFromIntent means initFileBeans already
                // built fileModel.
                fileModel.cleanFiles();
                getFolderBeans();
            }
        } else {
            requestPermissionForRW();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_video;
    }

    private void initFileBeans() {
        List<FileBean> list = getIntent().getParcelableArrayListExtra("data");
        // Absent and empty extras are handled the same way, by scanning storage.
        if (list == null || list.size() == 0) {
            ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
            // The activity is the owner, so a recreated activity receives the same FileModel
            // instance.
            fileModel = new ViewModelProvider(this, factory).get(FileModel.class);
            fileModel.mFolderData.observe(this, new Observer<List<FolderBean>>() {
                @Override
                public void onChanged(List<FolderBean> folderBeans) {
                    // Each post carries every folder found so far, so fileBeans is rebuilt. The
                    // adapter receives that same list object.
                    fileBeans.clear();
                    for (FolderBean bean : folderBeans) {
                        fileBeans.addAll(bean.getFileBeans());
                    }
                    fileVideoAdapter.setFileBeans(fileBeans);
                }
            });
        } else {
            filesFromIntent = true;
            this.fileBeans = list;
            fileVideoAdapter.setFileBeans(fileBeans);
        }
    }

    private void getFolderBeans() {
        // Visits only the immediate subfolders of the storage root, skipping root-level files.
        // With subfolders Movies and Camera and one loose file, the model is called twice, once
        // per folder.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles yields null when the root is unreadable, leaving the scan unstarted.
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        String folderName = files[i].getName();
                        // The last argument is FILE_VIDEO here, FILE_MUSIC in FileMusicActivity
                        // and FILE_ORDER in FileOrderActivity; keep it matched to this screen.
                        fileModel.getFolderBeans(folderName, filePath, FileModel.FILE_VIDEO);
                    }
                }
            }
        }
    }

    /**
     * The captured map is used only by Yes; No closes the dialog without touching files or the
     * selection.
     */
    private void showDeleteDialog(final Map<Integer, String> map) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.del_info);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delete(map);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Only the map's values, the file paths, are used; keys are ignored. Paths that no longer
     * exist are skipped and a failed delete is not reported; the deleted files leave the list,
     * which starts again with nothing selected.
     */
    private void delete(Map<Integer, String> map) {
        Collection<String> value = map.values();
        for (String path : value) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        // Runs first so that setFileBeans receives the list without the deleted files.
        FileModel.removeDeleted(fileBeans);
        fileVideoAdapter.setFileBeans(fileBeans);
        AdManager.getInstance(this).showWebDialogOrAd(this, "tools");
    }
}
