/*
 * Static helpers shared by the test classes: setting up the device the app finds (the cached
 * remote config, installed packages, usage access, per-uid storage stats) and getting at screens,
 * texts and fragments. Everything works on RuntimeEnvironment.getApplication(), the application of
 * the current test. Idling the main looper is the point where things are in step: helpers that
 * start screens idle afterwards, and waitFor keeps idling while a background scan posts its
 * results.
 */
package com.ixvafen.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.ads.AdManager;

/** What the test classes share: the device as the app finds it, and waiting for the screens. */
final class TestHost {
    /**
     * Every package installed by install() gets this firstInstallTime, so tests can compare
     * against one fixed value.
     */
    static final long INSTALLED = 1_700_000_000_000L;

    /**
     * For tests that set the remote config: the process-wide AdManager outlives each test's
     * application, so it is made anew on this one's, and its config is fetched from this machine.
     */
    static void freshAdManager() throws Exception {
        // Clears the private static "instance" by reflection, so the next getInstance builds a new
        // one on the current application.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.configUrl = "http://127.0.0.1:1/config.json";
    }

    // As fetchRemoteConfig caches it.
    static void config(String key, String value) {
        // commit() writes at once, so a screen built right after this call already reads the
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Installs a package as the system has it (install time, data dir, storage volume, icon, storage stats). */
    static void install(String pkg, String label, int uid) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = INSTALLED;
        ApplicationInfo appInfo = info.applicationInfo = new ApplicationInfo();
        appInfo.packageName = appInfo.processName = pkg;
        appInfo.nonLocalizedLabel = label;
        appInfo.uid = uid;
        // The data dir is a sibling of the app's own data dir, named after the package.
        appInfo.dataDir = app.getDataDir().getParent() + "/" + pkg;
        appInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        // Each install puts zeroed stats in place for its uid, replacing whatever an earlier test
        // left in the static map.
        ShadowStorageStats.BY_UID.put(uid, new StorageStats());
    }

    /** Gives an installed package a launcher activity. */
    static void launchable(String pkg) throws Exception {
        // The launcher activity is named pkg + ".Main" and answers MAIN with the LAUNCHER
        // category.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Usage access for the app, as the user sets it in settings. */
    static void usageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // mode is an AppOpsManager mode such as MODE_ALLOWED, set for this app's own uid and
        // package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Robolectric has no answer for queryStatsForUid; this one answers by uid, for every context's manager.
     * The map outlives the test (Robolectric runs a @Resetter of a shadow only through the provider its
     * annotation processor generates, which this build has not): install() gives each uid fresh stats.
     */
    @Implements(StorageStatsManager.class)
    public static class ShadowStorageStats {
        private static final Map<Integer, StorageStats> BY_UID = new HashMap<>();

        /** The stats an installed uid reports (all zero until set). */
        static StorageStats of(int uid) {
            // Gives a test the same object the shadow hands to the app, or null for a uid that
            // install() never saw.
            return BY_UID.get(uid);
        }

        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            // Only the uid is used for the lookup; storageUuid is ignored.
            return BY_UID.get(uid);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The models scan on plain threads and post to the main looper: idles it until done (at most
     * 5 s), then a bit more, so that a late second post (rows repeated) shows too.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms sleep followed by an idle allow at most 5 s.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            idle();
            if (done.getAsBoolean()) break;
        }
        // Fails here if the condition never held within that time.
        assertTrue(done.getAsBoolean());
        Thread.sleep(200);
        idle();
    }

    /**
     * Runs a model's scan with each posted list handed over at once, on the scanning thread, as a
     * screen may be reading it while the scan goes on, until a list of `last` items comes: every
     * list handed over keeps the size it had then.
     */
    static <T> void assertPostedListsKept(LiveData<List<T>> data, int last, Runnable scan) throws InterruptedException {
        List<List<T>> lists = new CopyOnWriteArrayList<>();
        List<Integer> sizes = new CopyOnWriteArrayList<>();
        // Runs disk work and posts inline on the calling thread and reports it as the main thread,
        // so each value a LiveData gets is delivered at once on the scanning thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        try {
            data.observeForever(list -> {
                // Each delivered list is kept together with the size it had when it was delivered.
                lists.add(list);
                sizes.add(list.size());
            });
            scan.run();
            waitFor(() -> sizes.contains(last));
        } finally {
            // Putting back the default executor in finally keeps later tests off the inline
            // delegate even when the wait fails.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // A list that changed after it was handed over no longer has its saved size, and the
        // assert fails.
        for (int i = 0; i < lists.size(); i++) assertEquals((int) sizes.get(i), lists.get(i).size());
    }

    /** Starts the screen that the intent names, which must be cls. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails if the intent names another class, and throws if the intent has no component.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen an activity handed over to, started from the intent it sent. */
    static <T extends Activity> T next(Class<T> cls) {
        // Takes the next start recorded by the application, so each start can be used only once.
        return open(cls, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the visible text views on the screen. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // views collects the whole tree from the decor view down; only each view's own visibility
        // is checked here, so a visible text view inside a hidden parent is still listed.
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    static List<View> views(View view, List<View> into) {
        into.add(view);
        // The loop runs only for a ViewGroup, so any other view adds only itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    static <F extends Fragment> F page(MainActivity main, Class<F> type) {
        // Returns the first attached fragment of the type and fails the test if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }
}
