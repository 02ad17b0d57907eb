/*
 * Builds a list of apps, other than this one, with icon, label, a memory figure and a system flag,
 * and posts it to mRunningApps. getRunningApp picks the source by API level on a new thread:
 * running processes with their private dirty memory up to Lollipop, AndroidProcesses from 22 to
 * 25, and recent usage stats with on-disk app size from O. If the chosen source yields nothing,
 * installed user apps are listed instead, each with a random memory figure, and more than ten are
 * cut to a random half. killBackgroundProcesses stops a package given one of its process names.
 */
package com.ixvafen.cleaner.ui.model;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.Stat;

import bean.AppProcessBean;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppProcessModel extends ViewModel {

    /**
     * Holds the latest list from getRunningApp; each call posts exactly one list.
     */
    public MutableLiveData<List<AppProcessBean>> mRunningApps = new MutableLiveData<>();

    /**
     * queryUsageStats returns data only when usage access is granted; without it the list comes
     * back empty and getRunningApp falls back to installed apps. Any exception in the loop ends it
     * and returns the apps gathered so far.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private ArrayList<AppProcessBean> getRuningAboveN(Context context) {
        ArrayList<AppProcessBean> processList = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                long endTime = System.currentTimeMillis();
                // 10000 * 100 is 1,000,000 ms, so the window covers about the last 16.7 minutes.
                long beginTime = endTime - 10000 * 100;
                List<UsageStats> usageStats  = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);

                if (usageStats != null && usageStats.size() > 0) {
                    for (UsageStats usageStat : usageStats) {
                        PackageManager pm = context.getPackageManager();
                        // A package that cannot be resolved, such as one uninstalled since, is
                        // skipped.
                        ApplicationInfo appInfo;
                        try {
                            appInfo = pm.getApplicationInfo(usageStat.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            continue;
                        }
                        // A query refused for this uid throws and is caught by the outer catch,
                        // which ends the whole scan rather than skipping one app.
                        StorageStats storageStats = storageStatsManager.queryStatsForUid(appInfo.storageUuid, appInfo.uid);

                        AppProcessBean bean = new AppProcessBean(usageStat.getPackageName(), 0, appInfo.uid);
                        if (appInfo.packageName.equals(context.getPackageName())) continue;
                        String name = appInfo.loadLabel(context.getPackageManager()).toString();

                        Drawable icon = appInfo.loadIcon(context.getPackageManager());
                        bean.setIcon(icon);
                        bean.setName(name);
                        // The memory figure here is getAppBytes, the app's code size on storage,
                        // not process memory.
                        bean.setMemorySize(storageStats.getAppBytes());

                        boolean systemApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                        bean.setSystemApp(systemApp);
                        processList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processList;
    }

    /**
     * Treats each process name as a package name, which resolves for a main process named after
     * its package; other processes go to the catch branch.
     */
    private ArrayList<AppProcessBean> getRuningBeforeLollipop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        ArrayList<AppProcessBean> processList = new ArrayList<AppProcessBean>();
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        // keeps the last resolved info across iterations
        ApplicationInfo appInfo = null;

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            int pid = processInfo.pid;
            int uid = processInfo.uid;
            String processName = processInfo.processName;
            AppProcessBean bean = new AppProcessBean(processName, pid, uid);
            try {
                appInfo = pm.getApplicationInfo(processInfo.processName, 0);
                // Skips this app's main process; its other processes are caught by the name check
                // in the catch branch.
                if (appInfo.packageName.equals(context.getPackageName())) continue;
                boolean systemApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                if (systemApp) {
                    bean.setSystemApp(true);
                } else {
                    bean.setSystemApp(false);
                }
                Drawable icon = appInfo.loadIcon(pm);
                String name = appInfo.loadLabel(pm).toString();
                bean.setIcon(icon);
                bean.setName(name);
                // launchable only records whether a launch intent exists; it does not affect
                // inclusion.
                Intent intent = pm.getLaunchIntentForPackage(appInfo.packageName);
                if (intent != null) {
                    bean.setLaunchable(true);
                } else {
                    bean.setLaunchable(false);
                }

            } catch (PackageManager.NameNotFoundException e) {
                // The lookup failed, so appInfo is not this process's: the name tells if it is this app's.
                if (processName.split(":")[0].equals(context.getPackageName())) continue;
                if (processName.indexOf(":") != -1) {
                    // For a name like "pkg:remote" the app whose default process is "pkg" supplies
                    // the icon; with no match a fixed resource drawable is used.
                    appInfo = getApplicationInfo(context, processName.split(":")[0]);
                    if (appInfo != null) {
                        Drawable icon = appInfo.loadIcon(pm);
                        bean.setIcon(icon);
                    } else {
                        Drawable icon = context.getResources().getDrawable(2131623936);
                        bean.setIcon(icon);
                    }
                } else {
                    Drawable icon = context.getResources().getDrawable(2131623936);
                    bean.setIcon(icon);
                }

                // Unresolved processes are marked as system and keep their raw process name, such
                // as "pkg:push", as the label.
                bean.setSystemApp(true);
                bean.setName(processName);
            }

            int[] pids = {pid};
            // One pid goes in, so the single result is read at index 0.
            Debug.MemoryInfo memoryInfo[] = am.getProcessMemoryInfo(pids);

            // getTotalPrivateDirty is in kB, so 2,048 kB becomes 2,097,152 bytes; values from
            // 2,097,152 kB up exceed int range and wrap.
            int memSize = memoryInfo[0].getTotalPrivateDirty() * 1024;
            bean.setMemorySize(memSize);

            // 存入列表
            processList.add(bean);
        }

        return processList;
    }

    /**
     * Used from API 22 up to O, reading processes through AndroidProcesses. A process whose stat
     * cannot be read or whose package is unknown is skipped.
     */
    private ArrayList<AppProcessBean> getRuningBeforeN(Context context) {
        ArrayList<AppProcessBean> processList = new ArrayList<AppProcessBean>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<AndroidAppProcess> processInfoList = AndroidProcesses.getRunningAppProcesses();

        for (AndroidAppProcess process : processInfoList) {
            try {
                if (process.getPackageName().equals(context.getPackageName())) continue;
                // get the process name
                String processName = process.name;

                // get the cpu stats
                Stat stat = process.stat();

                // get the PID
                int pid = stat.getPid();

                // get statm
                process.statm();

                // get the package info
                PackageInfo packageInfo = process.getPackageInfo(context, 0);
                // create the bean
                AppProcessBean bean = new AppProcessBean(processName, pid, 0);

                // Label and icon come from the package info that AndroidProcesses resolved, and
                // the bean's uid is left as 0.
                String name = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                Drawable icon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
                bean.setIcon(icon);
                bean.setName(name);

                int[] pids = {pid};
                Debug.MemoryInfo memoryInfo[] = am.getProcessMemoryInfo(pids);

                // Same kB-to-bytes conversion as the pre-Lollipop path.
                int memSize = memoryInfo[0].getTotalPrivateDirty() * 1024;
                bean.setMemorySize(memSize);

                boolean systemApp = ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                bean.setSystemApp(systemApp);
                processList.add(bean);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return processList;
    }

    /**
     * Returns the first installed app whose default processName equals the given name, or null;
     * GET_UNINSTALLED_PACKAGES also lets apps removed with data kept match. Each call scans the
     * whole installed list.
     */
    public ApplicationInfo getApplicationInfo(Context context, String processName) {
        if (processName == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> list = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo appInfo : list) {
            if (processName.equals(appInfo.processName)) {
                return appInfo;
            }
        }
        return null;

    }

    /**
     * Picks needSize distinct entries by random index. When the list holds fewer than needSize,
     * appProcessBeans itself is returned unchanged, and needSize of 0 or less yields an empty list.
     */
    public ArrayList<AppProcessBean> getRandomList(ArrayList<AppProcessBean> appProcessBeans,
                                                        int needSize) {
        if (appProcessBeans.size() < needSize)
            return appProcessBeans;
        Random random = new Random();
        List<Integer> checked = new ArrayList<>();
        ArrayList<AppProcessBean> newList = new ArrayList<>();
        for (int i = 0; i < needSize; i++) {
            // Draws indexes until needSize distinct ones are found, undoing the step on a repeat;
            // it ends because needSize never exceeds the size, though draws grow as needSize nears
            // it.
            int randomInt = random.nextInt(appProcessBeans.size());
            if (!checked.contains(randomInt)) {
                checked.add(randomInt);
                newList.add(appProcessBeans.get(randomInt));
            } else {
                i--;
            }
        }

        return newList;
    }

    /**
     * API 21 and below use getRuningBeforeLollipop, 22 to 25 getRuningBeforeN, 26 and up
     * getRuningAboveN.
     */
    public void getRunningApp(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppProcessBean> list = null;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    list = getRuningBeforeLollipop(context);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    list = getRuningBeforeN(context);
                } else {
                    list = getRuningAboveN(context);
                }

                // Each source returns an empty list, never null, when it finds nothing, so this
                // fallback branch handles it.
                if (list.size() == 0) {
                    PackageManager pm = context.getPackageManager();
                    List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA);

                    for (ApplicationInfo appInfo : applicationInfos) {
                        if (appInfo.packageName.equals(context.getPackageName())) continue;
                        boolean sysApp = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                        if (sysApp) continue;

                        String name = appInfo.processName;
                        int uid = appInfo.uid;

                        // No process is known here, so the pid slot takes the uid value.
                        int pid = appInfo.uid;
                        AppProcessBean bean = new AppProcessBean(name, pid, uid);
                        Drawable icon = appInfo.loadIcon(pm);
                        String appName = appInfo.loadLabel(pm).toString();
                        bean.setIcon(icon);
                        bean.setName(appName);

                        Random random = new Random();
                        // nextInt(10) gives 0 to 9, so the figure is 0 to 9 MiB; a draw of 3 gives
                        // 3,145,728 bytes.
                        int memSize = random.nextInt(10) * 1024 * 1024;
                        bean.setMemorySize(memSize);
                        list.add(bean);
                    }
                    // With integer division, 25 entries give needSize 12, and getRandomList picks
                    // 12 of them at random.
                    if (list.size() > 10) {
                        int needSize = list.size() / 2;
                        list = getRandomList(list, needSize);
                    }

                }

                mRunningApps.postValue(list);
            }
        }).start();
    }

    /**
     * Cuts a ":suffix" so "pkg:remote" becomes "pkg", then calls the public
     * killBackgroundProcesses and afterwards forceStopPackage by reflection. Any failure is
     * printed; if the first call throws, the second is not tried.
     */
    @SuppressLint({"NewApi", "ServiceCast"})
    public void killBackgroundProcesses(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            if (processName.indexOf(":") != -1) {
                processName = processName.split(":")[0];
            }
            am.killBackgroundProcesses(processName);
            Method forceStopPackage = am.getClass()
                    .getDeclaredMethod("forceStopPackage", String.class);
            forceStopPackage.setAccessible(true);
            forceStopPackage.invoke(am, processName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
