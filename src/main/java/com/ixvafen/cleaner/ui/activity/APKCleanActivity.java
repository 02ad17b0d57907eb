/*
 * Finds APK archives in the folders directly under external storage and lists them in two groups:
 * archives whose package is already installed and archives whose package is not. Each resume with
 * read/write permission clears the model's files and asks FileModel to scan each top-level folder.
 * Results come back through mFolderData, and the observer rebuilds both lists from scratch.
 * getFileBean reads each archive's label, icon and install state, and that install state decides
 * which list the archive joins. The clean button collects the paths ticked in both adapters, asks
 * for confirmation and then deletes them.
 */
package com.ixvafen.cleaner.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.databinding.ActivityApkCleanBinding;
import com.ixvafen.cleaner.ui.adapter.APKAdapter;
import com.ixvafen.cleaner.ui.model.FileModel;

import app.ads.AdManager;
import app.ads.ResourceUtils;

import bean.FolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class APKCleanActivity extends BaseActivity<ActivityApkCleanBinding> {
    private FileModel fileModel;
    /**
     * Archives whose FileBean is not flagged selected after getFileBean, shown in the first list
     * under binding.title.
     */
    private List<FileBean> fileBeans = new ArrayList<>();
    /**
     * Archives flagged selected, which getFileBean sets when the package is installed, shown in
     * the second list under binding.title2.
     */
    private List<FileBean> fileBeans2 = new ArrayList<>();
    private APKAdapter apkAdapter;
    private APKAdapter apkAdapter2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apk_clean;
    }

    /**
     * Deletes every path held as a value in either map; the keys play no part. Paths that no
     * longer exist are skipped, and the result of File.delete is not checked; the deleted files
     * leave both lists, which start again with nothing selected. The ad is shown whether or not
     * anything was removed.
     */
    private void delete(Map<Integer, String> map, Map<Integer, String> map2) {
        if (map.size() > 0) {
            Collection<String> values = map.values();
            Iterator<String> it = values.iterator();

            while (it.hasNext()) {
                String path = it.next();
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        if (map2.size() > 0) {
            Collection<String> values = map2.values();
            Iterator<String> it = values.iterator();

            while (it.hasNext()) {
                String path = it.next();
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        FileModel.removeDeleted(fileBeans);
        FileModel.removeDeleted(fileBeans2);
        apkAdapter.setFileBeans(fileBeans);
        apkAdapter2.setFileBeans(fileBeans2);

        AdManager.getInstance(this).showWebDialogOrAd(this, "tools");
    }


    /**
     * Only the immediate subfolders of the storage root are handed to the model, each with the
     * root path, so APKs lying directly in the root are not scanned. listFiles returns null when
     * the folder cannot be read, so an unreadable root yields no scan requests.
     */
    private void getFolderBeans() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dirFile = new File(path);
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        String name = files[i].getName();
                        fileModel.getFolderBeans(name, path,FileModel.APK_TYPE);
                    }
                }
            }
        }
    }


    /**
     * GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept their data, so
     * those count as installed here. An unknown package raises NameNotFoundException and yields
     * false.
     */
    private boolean isApkInstalled(String packageName) {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info == null) {
                return false;
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public void initData() {
        setActionBar(ResourceUtils.getString2(this,R.string.menu_apk_clean));
        apkAdapter = new APKAdapter(this);
        apkAdapter2 = new APKAdapter(this);
        binding.recyclerView.setAdapter(apkAdapter);
        binding.recyclerView2.setAdapter(apkAdapter2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fileModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FileModel.class);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapters' maps hold the ticked paths as values; if both are empty only a hint toast
        // is shown and no dialog opens.
        binding.clean.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Map<Integer, String> map = apkAdapter.getMap();
                Map<Integer, String> map2 = apkAdapter2.getMap();
                if (map.size() <= 0 && map2.size() <= 0) {
                    toast(ResourceUtils.getString2(APKCleanActivity.this, R.string.app_clean_tip));
                } else {
                    APKCleanActivity.this.showDeleteDialog(map, map2);
                }
            }
        });

        fileModel.mFolderData.observe(this, new Observer<List<FolderBean>>() {
            @Override
            public void onChanged(List<FolderBean> folderBeans) {
                // An empty post is ignored, so the lists, adapters and titles keep their previous
                // contents.
                if (folderBeans.size() > 0) {
                    // Each post carries every folder found so far, so the lists are rebuilt.
                    fileBeans.clear();
                    fileBeans2.clear();
                    Iterator<FolderBean> it = folderBeans.iterator();
                    while (it.hasNext()) {
                        FolderBean folderBean = it.next();
                        List<FileBean> beanList = folderBean.getFileBeans();

                        for (FileBean bean : beanList) {
                            // getFileBean updates the bean in place and returns the same object,
                            // so the model's own beans carry the new name, icon and flag.
                            FileBean fileBean = getFileBean(bean);
                            if (fileBean.isSelected()) {
                                fileBeans2.add(fileBean);
                            } else {
                                fileBeans.add(fileBean);
                            }
                        }
                    }


                    // Titles are only ever switched on here; after a delete empties a list its
                    // title stays visible.
                    if (fileBeans.size() > 0) {
                        binding.title.setVisibility(View.VISIBLE);
                    }

                    if (fileBeans2.size() > 0) {
                        binding.title2.setVisibility(View.VISIBLE);
                    }
                    apkAdapter.setFileBeans(fileBeans);
                    apkAdapter2.setFileBeans(fileBeans2);
                }


            }
        });


        AdManager.getInstance(this).showInterstitial(this, "tools");
    }

    /**
     * Parses the archive file without installing it. If the file cannot be parsed, info is null
     * and the bean comes back unchanged, keeping whatever selected flag it already had.
     */
    public FileBean getFileBean(FileBean fileBean) {
        PackageManager manager = getPackageManager();
        PackageInfo info = manager.getPackageArchiveInfo(fileBean.getPath(), PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the archive lets loadLabel and loadIcon read resources
            // from the uninstalled file.
            appInfo.sourceDir = fileBean.getPath();
            appInfo.publicSourceDir = fileBean.getPath();
            String appName = appInfo.loadLabel(manager).toString();
            fileBean.setName(appName);
            boolean isInstalled = isApkInstalled(appInfo.packageName);
            fileBean.setSelected(isInstalled);

            // Icon decoding can run out of memory on large icons; the error is logged and the bean
            // keeps its name and flag without an icon.
            try {
                Drawable drawable = appInfo.loadIcon(manager);
                fileBean.setIcon(drawable);
            } catch (OutOfMemoryError oom) {
                Log.e("ApkIconLoader", oom.toString());
            }
        }

        return fileBean;
    }

    /**
     * This runs on every resume, so coming back from the permission screen or another screen
     * starts a fresh scan.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (checkPermissionForRW()) {
            fileModel.cleanFiles();
            getFolderBeans();
        } else {
            requestPermissionForRW();
        }
    }

    /**
     * The maps passed in are the adapters' own maps. Nothing is deleted unless the positive button
     * is pressed, and cancel only closes the dialog.
     */
    private void showDeleteDialog(Map<Integer, String> map, Map<Integer, String> map2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tips)
                .setMessage(R.string.dialog_delete_hint)
                .setPositiveButton(R.string.dialog_confirm_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delete(map, map2);
                    }
                }).setNegativeButton(R.string.dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
