/*
 * Gathers per-app storage figures for installed apps and removes cached files. getAppBeans runs on
 * a new thread: from Android O it reads each app's cache, code and data bytes through
 * StorageStatsManager, and below O it calls a caller-supplied reflected method whose observer
 * callback delivers the sizes later. Each app that is listed adds an AppBean and grows the shared
 * cacheSize total, and after each one the total, a copy of the list so far and the newest bean are
 * posted. clearAllCache deletes each package's external cache folder and, below M, also asks the
 * system to free storage through a hidden PackageManager method.
 */
package com.ixvafen.cleaner.ui.model;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bean.AppBean;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppModel extends ViewModel {

    /**
     * Running byte total for the current getAppBeans pass, reset to 0 at its start; below O it
     * takes both the folder sizes added in the loop and the sizes reported by callbacks on binder
     * threads.
     */
    private long cacheSize;
    /**
     * Receives the running total after each listed app; below O the folder sizes added in the loop
     * show up only in the next callback's post.
     */
    public MutableLiveData<Long> totalCacheSize = new MutableLiveData<>();
    public MutableLiveData<List<AppBean>> mAppBeans = new MutableLiveData<>();
    public MutableLiveData<AppBean> mAppBean = new MutableLiveData<>();

    /**
     * Looks up freeStorageAndNotify by reflection and passes the largest long as the amount to
     * free, with appRemoveObserver getting the completion. The request does not name the context's
     * package. If the method is absent or the call is refused, the exception is printed and
     * nothing else happens.
     */
    private void clearCache(Context context) {
        if (appRemoveObserver == null) {
            appRemoveObserver = new ClearCacheObserver();
        }

        PackageManager packageManager = context.getPackageManager();
        Method method = null;
        try {
            method = packageManager.getClass().getMethod("freeStorageAndNotify", new Class[]{long.class, IPackageDataObserver.class});
            method.invoke(packageManager, Long.MAX_VALUE, appRemoveObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the context's external cache directory and everything under it; deleteDir's result
     * and any exception are dropped, so a partial delete goes unreported.
     */
    private static void deleteCacheFiles(Context context) {
        try {
            File file = context.getExternalCacheDir();
            deleteDir(file);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first entry that cannot be removed, returning false
     * with what came before already gone. A directory goes only after all its children: dir
     * holding a.txt and sub/b.txt loses a.txt and b.txt, then sub, then dir itself. Null, missing
     * paths and unlistable directories return false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Keeps the entries whose package name is in includePackageList, ordered by the filter list
     * rather than the source; a name with no installed match is dropped, and a name given twice
     * yields its entry twice.
     */
    private List<ApplicationInfo> getApplicationInfos(List<ApplicationInfo> applicationInfos, List<String> includePackageList) {

        List<ApplicationInfo> applications = new ArrayList<>();

        for (int i = 0; i < includePackageList.size(); i++) {
            for (int j = 0; j < applicationInfos.size(); j++) {
                if (applicationInfos.get(j).packageName.equals(includePackageList.get(i))) {
                    applications.add(applicationInfos.get(j));
                }
            }
        }

        return applications;
    }

    /**
     * 递归求取目录大小
     */
    public static long getFolderSize(File folder) {
        // Unreadable directories, and a plain file passed as folder, count as 0 because listFiles
        // returns null for them.
        long size = 0;
        if (folder != null) {
            File[] subList = folder.listFiles();
            if (subList != null && subList.length > 0) {
                for (int i = 0; i < subList.length; i++) {
                    // Files count their length and subfolders recurse: a folder with a 100-byte
                    // file and a subfolder holding a 50-byte file gives 150.
                    size += subList[i].isDirectory() ? getFolderSize(subList[i]) : subList[i].length();
                }
            }
        }

        return size;
    }

    /**
     * 获取缓存大小
     *
     * @return byte 字节为单位
     */
    public static long getTotalCacheSize(Context context) {
        long totalCache = getFolderSize(context.getCacheDir());
        // The external cache folder is counted only when shared storage reports MEDIA_MOUNTED; if
        // getExternalCacheDir still returns null, getFolderSize makes it 0.
        boolean isSdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);    //判断sd卡是否存在
        if (isSdCardExist)
            totalCache += getFolderSize(context.getExternalCacheDir());
        return totalCache;
    }

    /**
     * 清除app 缓存数据
     */
    public void clearAllCache(Context context) {

        // Runs on the calling thread over every installed package, this app included. A package
        // whose context cannot be created is skipped with its stack trace printed, and the loop
        // goes on.
        List<PackageInfo> pkgList = context.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo packageInfo = pkgList.get(i);

            try {
                // CONTEXT_IGNORE_SECURITY lets a context be made for another package, so
                // deleteCacheFiles works on that package's external cache path.
                Context packageContext = context.getApplicationContext().createPackageContext(packageInfo.packageName, Context.CONTEXT_IGNORE_SECURITY);
                deleteCacheFiles(packageContext);
                // Because clearCache does not name a package, below M the same storage request is
                // made once per installed package.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    clearCache(packageContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ClearCacheObserver appRemoveObserver;

    /**
     * Receives the result of the storage request; onRemoveCompleted ignores it, so success or
     * failure is not acted on.
     */
    public class ClearCacheObserver extends IPackageDataObserver.Stub {

        public ClearCacheObserver() {
        }

        @Override
        public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {

        }
    }

    /**
     * Same as the three-argument form with no package filter, so every installed app is examined.
     */
    public void getAppBeans(Context context, Method method) {
        getAppBeans(context, method, null);
    }

    /**
     * 获取app 数据
     *
     * @param context
     * @param method    通过反射得到的 PackageManager 方法,以包名和 IPackageStatsObserver 调用,用于 Android O 以下获取包大小
     * @param pkgFilter 过滤包名只获取pkgFilter中的app,如果是null或为空表示获取所有app
     */
    public void getAppBeans(Context context, Method method, List<String> pkgFilter) {

        // Each call gets its own thread; below O the posts go on from callback threads after this
        // thread has ended.
        new Thread(new Runnable() {

            @Override
            public void run() {
                PackageManager packageManager = context.getPackageManager();

                List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

                if (pkgFilter != null && pkgFilter.size() > 0)
                    applicationInfos = AppModel.this.getApplicationInfos(applicationInfos, pkgFilter);
                List<AppBean> appBeans = new ArrayList<>();
                try {
                    // Reset before the loop, so a second call started while an earlier one is
                    // still reporting restarts the same shared total.
                    cacheSize = 0;
                    for (ApplicationInfo applicationInfo : applicationInfos) {
                        // The package context is made before the check for this app. A
                        // NameNotFoundException here is caught outside the loop, so it ends the
                        // pass for all remaining apps.
                        Context packageContext = context.getApplicationContext().createPackageContext(applicationInfo.packageName, Context.CONTEXT_IGNORE_SECURITY);
                        if (applicationInfo.packageName.equals(context.getPackageName())) {
                            continue;
                        }
                        // Below O, adds the on-disk size of the package's cache folders, which
                        // the reported cache size further down leaves out. From O the reported
                        // cache bytes include those folders.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            cacheSize += getTotalCacheSize(packageContext);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);

                            try {
                                ApplicationInfo appInfo = packageManager.getApplicationInfo(applicationInfo.packageName, 0);
                                // storageUuid selects the volume; a failure for this app, such as
                                // a SecurityException from the query, is caught below and skips
                                // only this app.
                                StorageStats storageStats = storageStatsManager.queryStatsForUid(appInfo.storageUuid, applicationInfo.uid);

                                AppBean appBean = new AppBean();
                                appBean.setPackageName(applicationInfo.packageName);

                                appBean.setName(packageManager.getApplicationLabel(packageManager.getApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA)).toString());
                                appBean.setIcon(packageManager.getApplicationIcon(applicationInfo.packageName));

                                PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                                appBean.setInstallTime(packageInfo.firstInstallTime);
                                appBean.setUpdateTime(packageInfo.lastUpdateTime);
                                appBean.setCacheSize(storageStats.getCacheBytes());
                                // Total is cache plus code plus data: 2 MB cache, 30 MB app and 8
                                // MB data give 40 MB.
                                appBean.setTotalSize(storageStats.getCacheBytes() + storageStats.getAppBytes() + storageStats.getDataBytes());

                                cacheSize += storageStats.getCacheBytes();
                                totalCacheSize.postValue(cacheSize);

                                appBeans.add(appBean);
                                // A copy of the growing list is posted after each app, so observers
                                // see partial results. mAppBean carries only the newest entry.
                                AppModel.this.mAppBeans.postValue(new ArrayList<>(appBeans));
                                AppModel.this.mAppBean.postValue(appBean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // method is called with the package name and a fresh observer; the
                            // sizes arrive later, so the loop can finish before any bean is built.
                            // An IllegalAccessException or InvocationTargetException is caught
                            // outside the loop and ends the pass.
                            method.invoke(packageManager, applicationInfo.packageName, new IPackageStatsObserver.Stub() {
                                @Override
                                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                                    // Below O only packages reporting a positive cache size are
                                    // listed, while from O every examined app is.
                                    if (succeeded && pStats.cacheSize > 0) {

                                        try {

                                            AppBean appBean = new AppBean();
                                            appBean.setPackageName(pStats.packageName);

                                            appBean.setName(packageManager.getApplicationLabel(packageManager.getApplicationInfo(pStats.packageName, PackageManager.GET_META_DATA)).toString());

                                            appBean.setIcon(packageManager.getApplicationIcon(pStats.packageName));

                                            appBean.setCacheSize(pStats.cacheSize);
                                            // Sums internal cache, code and data with external
                                            // cache, code, data, media and OBB: 1, 20, 5, 2 and
                                            // four zeros in MB give 28 MB.
                                            appBean.setTotalSize(pStats.cacheSize + pStats.codeSize + pStats.dataSize + pStats.externalCacheSize + pStats.externalCodeSize + pStats.externalDataSize + pStats.externalMediaSize + pStats.externalObbSize);
                                            PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                                            appBean.setInstallTime(packageInfo.firstInstallTime);
                                            appBean.setUpdateTime(packageInfo.lastUpdateTime);

                                            // Callbacks may come on several binder threads at once.
                                            synchronized (AppModel.this) {
                                                cacheSize += pStats.cacheSize;
                                                totalCacheSize.postValue(cacheSize);

                                                appBeans.add(appBean);
                                                // A copy is posted so later additions from other
                                                // callbacks do not change a list observers already
                                                // hold.
                                                AppModel.this.mAppBeans.postValue(new ArrayList<>(appBeans));
                                                AppModel.this.mAppBean.postValue(appBean);
                                            }
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }

                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
