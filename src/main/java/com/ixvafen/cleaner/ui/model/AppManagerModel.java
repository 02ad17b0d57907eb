/*
 * Collects the device's launchable installed apps, other than this one, into AppBean entries with
 * icon, label, package name and a user-or-system flag. getAppsData does the work on a new thread
 * and hands the finished list to mAppsData in one post, so observers get one complete list per
 * call.
 */
package com.ixvafen.cleaner.ui.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bean.AppBean;

import java.util.ArrayList;
import java.util.List;

public class AppManagerModel extends ViewModel {

    public MutableLiveData<List<AppBean>> mAppsData = new MutableLiveData<>();

    /**
     * Each call starts its own thread, so calls that overlap post their lists in whichever order
     * they finish.
     */
    public void getAppsData(Context context) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                PackageManager packageManager = context.getPackageManager();
                List<PackageInfo> packages = packageManager.getInstalledPackages(0);
                List<AppBean> apps = new ArrayList<>();
                for (PackageInfo packageInfo : packages) {
                    if (packageInfo.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    // Packages with no launch intent, such as ones without a launcher activity,
                    // are left out.
                    if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null) {
                        continue;
                    }
                    AppBean appBean = new AppBean();

                    appBean.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));

                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        appBean.setUserApp(false);
                    } else {
                        appBean.setUserApp(true);
                    }

                    appBean.setName(packageInfo.applicationInfo.loadLabel(packageManager).toString());

                    appBean.setPackageName(packageInfo.packageName);

                    apps.add(appBean);
                }

                // postValue is needed because this runs off the main thread.
                mAppsData.postValue(apps);
            }
        }).start();
    }
}
