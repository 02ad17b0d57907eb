/*
 * Drives the phone boost, junk clean, CPU cooler and battery saver screens under Robolectric, and
 * checks what they show and which packages they force-stop. Each test first sets up the shadowed
 * system services: packages installed through TestHost.install, usage stats, memory info, per-uid
 * cache bytes in ShadowStorageStats and a sticky battery broadcast. It also writes the PrefsUtils
 * keys the screens read, then starts the activity with the small helpers below. Background work is
 * awaited with TestHost.waitFor. The five-second main-looper idles run each screen's timed steps
 * until the success view replaces the animation.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.assertPostedListsKept;
import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.install;
import static com.ixvafen.cleaner.TestHost.next;
import static com.ixvafen.cleaner.TestHost.usageAccess;
import static com.ixvafen.cleaner.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.TestHost.ShadowStorageStats;
import com.ixvafen.cleaner.service.BatteryReceiver;
import com.ixvafen.cleaner.ui.activity.AccelerationActivity;
import com.ixvafen.cleaner.ui.activity.BatteryActivity;
import com.ixvafen.cleaner.ui.activity.BatteryNullActivity;
import com.ixvafen.cleaner.ui.activity.CPUActivity;
import com.ixvafen.cleaner.ui.activity.TrashActivity;
import com.ixvafen.cleaner.ui.activity.TrashNullActivity;
import com.ixvafen.cleaner.ui.model.AppModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.ads.PrefsUtils;

/** Phone boost, junk clean, CPU cooler, battery saver and the recorded battery level. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStorageStats.class)
public class CleaningToolsTest {
    /**
     * One mebibyte; memory and cache sizes are built from it so the expected texts come out as
     * round MB and GB figures.
     */
    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adds a daily usage-stats entry covering the last minute for pkg, which is what marks a
     * package as recently used for the boost screen.
     */
    private void recentlyUsed(String pkg) {
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 60000).setLastTimeStamp(now).build());
    }

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED with level 45 of scale 100, so a receiver registered
     * later still gets it. The temperature is in tenths of a degree, so 352 reads as 35.2 ℃.
     */
    private void battery(int temperature, int health) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_HEALTH, health));
    }

    /**
     * Creates, starts and resumes the activity and returns it; anything it schedules afterwards
     * still needs looper idling or waitFor.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Resolves the id by name at run time through getIdentifier and returns the view's text; the
     * named view must be a TextView or the cast fails.
     */
    private static String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))).getText().toString();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).getVisibility() == View.VISIBLE;
    }

    /**
     * A force-stop recorded by the shadow ActivityManager is how these tests see that a screen
     * killed an app.
     */
    private boolean stopped(String pkg) {
        return shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isPackageForceStopped(pkg);
    }

    @Test
    public void phoneBoostKillsRecentlyUsedAppsAndShowsMemoryInUse() throws Exception {
        // Three packages are installed but only two get usage stats, so the boost must stop
        // exactly those two and leave com.example.idle alone.
        install("com.example.maps", "Maps", 10001);
        install("com.example.chat", "Chat", 10002);
        install("com.example.idle", "Idle", 10003);
        recentlyUsed("com.example.maps");
        recentlyUsed("com.example.chat");
        // 4096 MB total minus 1536 MB free leaves 2560 MB in use, which the result text shows as
        // 2.50 GB.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096 * MB;
        memory.availMem = 1536 * MB;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        AccelerationActivity boost = start(AccelerationActivity.class);
        assertTrue(shown(boost, "animView"));
        // The count is filled in off the main thread, so it is polled before the stop checks.
        waitFor(() -> text(boost, "count").equals("2"));
        assertTrue(stopped("com.example.maps") && stopped("com.example.chat"));
        assertFalse(stopped("com.example.idle"));

        // Five seconds on the main looper let the scan animation end and swap in the success view.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(shown(boost, "animView"));
        assertTrue(shown(boost, "success_view"));
        assertEquals("2.50 GB of memory released", text(boost, "release_tv"));
        // A cross tile opens the next tool in place of this one.
        boost.findViewById(boost.getResources().getIdentifier("item3", "id", app.getPackageName())).performClick();
        // Clicking item3 must start CPUActivity and also finish the boost screen.
        assertEquals(CPUActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boost.isFinishing());
    }

    @Test
    public void boostWithinTenMinutesShowsTheResultThenScansAgain() throws Exception {
        install("com.example.maps", "Maps", 10001);
        // A boost nine minutes ago is inside the ten-minute window, so the screen opens straight
        // on the stored result: ACCELERATION_TIME_RELEASE of 3 MB, shown as 3.00 MB.
        PrefsUtils.putLong2("ACCELERATION_TIME", System.currentTimeMillis() - 9 * 60 * 1000);
        PrefsUtils.putLong2("ACCELERATION_TIME_RELEASE", 3 * MB);
        AccelerationActivity within = start(AccelerationActivity.class);
        assertTrue(shown(within, "success_view"));
        assertFalse(shown(within, "animView"));
        assertEquals("3.00 MB of memory released", text(within, "release_tv"));

        // Eleven minutes ago is outside the window, so a new scan starts with the animation and no
        // result.
        PrefsUtils.putLong2("ACCELERATION_TIME", System.currentTimeMillis() - 11 * 60 * 1000);
        AccelerationActivity after = start(AccelerationActivity.class);
        assertFalse(shown(after, "success_view"));
        assertTrue(shown(after, "animView"));
        // No usage stats: the installed apps are listed instead.
        waitFor(() -> text(after, "count").equals("1"));
        assertTrue(stopped("com.example.maps"));
    }

    @Test
    public void junkCleanListsCachesCleansAndShowsTheResult() throws Exception {
        install("com.example.maps", "Maps", 10001);
        install("com.example.chat", "Chat", 10002);
        // Cache sizes are keyed by uid: 1 MB plus 2 MB gives the total of 3.00 with unit MB.
        ShadowStorageStats.of(10001).cacheBytes = MB;
        ShadowStorageStats.of(10002).cacheBytes = 2 * MB;
        // Usage access and storage write are both granted, so no prompt stops the scan.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // TrashNullActivity only hands over to TrashActivity, which next() picks up as the started
        // activity.
        start(TrashNullActivity.class);
        TrashActivity trash = next(TrashActivity.class);
        RecyclerView list = trash.findViewById(trash.getResources().getIdentifier("recycler_view", "id", app.getPackageName()));
        waitFor(() -> list.getChildCount() == 2 && text(trash, "size").equals("3.00"));
        assertEquals("MB", text(trash, "unit"));

        // Clean finishes the list screen and opens a new TrashActivity in its result state, which
        // shows the cleaned total while the animation is still running.
        trash.findViewById(trash.getResources().getIdentifier("clean", "id", app.getPackageName())).performClick();
        assertTrue(trash.isFinishing());
        TrashActivity result = next(TrashActivity.class);
        assertTrue(shown(result, "success_view"));
        assertTrue(shown(result, "animView"));
        assertEquals("3.00 MB of junk cleaned", text(result, "release_tv"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(shown(result, "animView"));
    }

    @Test
    public void junkScanHandsEachListOverUnchanged() throws Exception {
        install("com.example.maps", "Maps", 10001);
        install("com.example.chat", "Chat", 10002);
        // Scans the two installed apps through assertPostedListsKept, which watches the lists
        // posted to mAppBeans.
        AppModel model = new AppModel();
        assertPostedListsKept(model.mAppBeans, 2, () -> model.getAppBeans(app, null));
    }

    @Test
    public void junkCleanWithoutUsageAccessOrStoragePermissionOnlyAsks() throws Exception {
        install("com.example.maps", "Maps", 10001);
        ShadowStorageStats.of(10001).cacheBytes = MB;
        // MODE_DEFAULT counts as no usage access, so starting the screen shows the access dialog;
        // storage write is denied too.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TrashActivity trash = start(TrashActivity.class);
        Dialog access = ShadowDialog.getLatestDialog();
        assertTrue(access != null && access.isShowing());

        // Clean then only asks for storage with request code 1: the screen stays open, and
        // TRASH_TIME is never written, so it reads 0.
        trash.findViewById(trash.getResources().getIdentifier("clean", "id", app.getPackageName())).performClick();
        assertEquals(1, shadowOf(trash).getLastRequestedPermission().requestCode);
        assertFalse(trash.isFinishing());
        assertEquals(0, PrefsUtils.getLong("TRASH_TIME"));
    }

    @Test
    public void cpuCoolerKillsAppsAndShowsTemperatureAndHealth() throws Exception {
        install("com.example.maps", "Maps", 10001);
        install("com.example.chat", "Chat", 10002);
        // 352 tenths of a degree is shown as 35 in Celsius, and HEALTH_GOOD maps to Normal.
        battery(352, BatteryManager.BATTERY_HEALTH_GOOD);
        CPUActivity cpu = start(CPUActivity.class);
        waitFor(() -> text(cpu, "count").equals("2"));
        assertTrue(stopped("com.example.maps") && stopped("com.example.chat"));

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shown(cpu, "success_view"));
        assertEquals("35", text(cpu, "temperature"));
        assertEquals("℃", text(cpu, "unit"));
        assertEquals("Normal", text(cpu, "status"));
    }

    @Test
    public void cpuCoolerShowsFahrenheitAndOverheatAsAbnormal() {
        // With TEMPERATURE_STATE set to ℉, 35.2 ℃ becomes 35.2 × 9 / 5 + 32 = 95.36, shown as 95;
        // HEALTH_OVERHEAT shows Abnormal.
        PrefsUtils.putString2("TEMPERATURE_STATE", "℉");
        battery(352, BatteryManager.BATTERY_HEALTH_OVERHEAT);
        CPUActivity cpu = start(CPUActivity.class);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("95", text(cpu, "temperature"));
        assertEquals("℉", text(cpu, "unit"));
        assertEquals("Abnormal", text(cpu, "status"));
    }

    @Test
    public void batterySaverClosesAppsAndCountsThem() throws Exception {
        install("com.example.maps", "Maps", 10001);
        install("com.example.chat", "Chat", 10002);
        install("com.example.game", "Game", 10003);
        // BatteryNullActivity hands over to BatteryActivity; with no usage stats set up, all three
        // installed apps are stopped and counted.
        start(BatteryNullActivity.class);
        BatteryActivity saver = next(BatteryActivity.class);
        waitFor(() -> text(saver, "count").equals("3"));
        assertTrue(stopped("com.example.maps") && stopped("com.example.chat") && stopped("com.example.game"));
        // 5 to 9 closed at random, and one more for each app killed.
        int closed = Integer.parseInt(text(saver, "close_count"));
        assertTrue(closed >= 8 && closed <= 12);

        // After the animation the success view still shows the same close count, so the random
        // part is drawn only once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shown(saver, "success_view"));
        assertEquals(closed + "", text(saver, "close_count"));
    }

    @Test
    public void batteryLevelIsRecordedApartFromTheScale() {
        // MainActivity picks up the sticky broadcast from battery(): level 45 of scale 100 is
        // stored as 45 and as the text 45%.
        battery(300, BatteryManager.BATTERY_HEALTH_GOOD);
        start(MainActivity.class);
        idle();
        assertEquals(45, PrefsUtils.getInt("BATTERY_LEVEL"));
        assertEquals("45%", PrefsUtils.getString("BATTERY", ""));

        // Called directly with level 30 of scale 60, both raw values are stored and the text is 30
        // × 100 / 60 = 50%, so the percentage comes from the scale and not from the raw level.
        new BatteryReceiver().onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 60));
        assertEquals(30, PrefsUtils.getInt("BATTERY_LEVEL"));
        assertEquals(60, PrefsUtils.getInt("BATTERY_SCALE"));
        assertEquals("50%", PrefsUtils.getString("BATTERY", ""));
    }
}
