package com.ixvafen.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.IStorageStatsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.ui.activity.AppManagerActivity;
import com.ixvafen.cleaner.ui.activity.SlimmingActivity;
import com.ixvafen.cleaner.ui.model.AppModel;

import app.ads.SystemStats;
import bean.AppBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** App manager (J8) and app slimming (J10) on packages installed through the shadow PackageManager. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    static final long INSTALLED = 1_700_000_000_000L;

    /** Installs a package as the system has it (data dir, storage volume, icon); launchable: with a launcher activity. */
    static void install(String pkg, String label, boolean launchable) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = INSTALLED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.dataDir = app.getDir(pkg, 0).getPath();
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    /** Runs the main looper until done (the models scan on background threads), at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void appManagerListsLaunchableAppsAndUninstalls() throws Exception {
        install("com.example.maps", "Maps", true);
        install("com.example.service", "Service", false);
        Activity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        List<String> shown = texts(activity);
        assertEquals("1", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        assertTrue(shown.contains("Maps"));
        assertFalse(shown.contains("Service"));

        list.getChildAt(0).findViewById(R.id.uninstall).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.maps", uninstall.getDataString());
    }

    @Test
    public void slimmingListsEveryAppOnceAndOpensDetails() throws Exception {
        install("com.example.maps", "Maps", true);
        install("com.example.notes", "Notes", false);
        // Robolectric has no shadow for queryStatsForUid: its service answers here.
        ReflectionHelpers.setField(app.getSystemService(StorageStatsManager.class), "mService", new IStorageStatsManager.Default() {
            @Override
            public StorageStats queryStatsForUid(String volumeUuid, int uid, String callingPackage) {
                StorageStats stats = new StorageStats();
                stats.codeBytes = 3 << 20;
                return stats;
            }
        });
        ActivityController<SlimmingActivity> controller = Robolectric.buildActivity(SlimmingActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        List<String> shown = texts(controller.get());
        assertTrue(shown.containsAll(Arrays.asList("Maps", "Notes", SystemStats.formatSize(3 << 20),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(INSTALLED))));

        // A resume scans again; the rows are replaced, not repeated.
        AppModel model = new ViewModelProvider(controller.get()).get(AppModel.class);
        List<AppBean> before = model.mAppBeans.getValue();
        controller.pause().resume();
        waitFor(() -> model.mAppBeans.getValue() != before && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertTrue(details.getDataString().matches("package:com.example.(maps|notes)"));
    }
}
