/*
 * Drives the app manager and slimming screens against packages registered through TestHost. Each
 * test waits for the screen's scan to fill its RecyclerView before reading rows through texts()
 * and text(). ShadowStorageStats, installed for the whole class, supplies the per-uid code sizes
 * the slimming rows show.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.INSTALLED;
import static com.ixvafen.cleaner.TestHost.install;
import static com.ixvafen.cleaner.TestHost.launchable;
import static com.ixvafen.cleaner.TestHost.text;
import static com.ixvafen.cleaner.TestHost.texts;
import static com.ixvafen.cleaner.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.TestHost.ShadowStorageStats;
import com.ixvafen.cleaner.ui.activity.AppManagerActivity;
import com.ixvafen.cleaner.ui.activity.SlimmingActivity;
import com.ixvafen.cleaner.ui.model.AppModel;

import app.ads.SystemStats;
import bean.AppBean;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** App manager and app slimming on packages installed through the shadow PackageManager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStorageStats.class)
public class AppListsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appManagerListsLaunchableAppsAndUninstalls() throws Exception {
        // Maps gets a launcher entry and Service does not, so the manager lists only Maps and its
        // count reads 1.
        install("com.example.maps", "Maps", 10001);
        launchable("com.example.maps");
        install("com.example.service", "Service", 10002);
        Activity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        List<String> shown = texts(activity);
        assertEquals("1", text(activity, R.id.count));
        assertTrue(shown.contains("Maps"));
        assertFalse(shown.contains("Service"));

        // Row 0 is Maps, the only row. Its uninstall button must send ACTION_DELETE with a
        // package: URI.
        list.getChildAt(0).findViewById(R.id.uninstall).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.maps", uninstall.getDataString());
    }

    @Test
    public void slimmingListsEveryAppOnceAndOpensDetails() throws Exception {
        install("com.example.maps", "Maps", 10001);
        install("com.example.notes", "Notes", 10002);
        // Each app's code takes 3 MB.
        ShadowStorageStats.of(10001).codeBytes = ShadowStorageStats.of(10002).codeBytes = 3 << 20;
        ActivityController<SlimmingActivity> controller = Robolectric.buildActivity(SlimmingActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        List<String> shown = texts(controller.get());
        // INSTALLED is formatted with this pattern in the default locale and time zone, and the
        // row must show exactly that text.
        assertTrue(shown.containsAll(Arrays.asList("Maps", "Notes", SystemStats.formatSize(3 << 20),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(INSTALLED))));

        // A resume scans again; the rows are replaced, not repeated.
        AppModel model = new ViewModelProvider(controller.get()).get(AppModel.class);
        // Keeps the current list's reference, so the wait below can tell when the resume has
        // posted a new list.
        List<AppBean> before = model.mAppBeans.getValue();
        controller.pause().resume();
        // Waits for both a new list object and an adapter holding at least two rows; the exact
        // count of 2 then shows that no rows were repeated.
        waitFor(() -> model.mAppBeans.getValue() != before && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Row order is not fixed, so either package is accepted.
        assertTrue(details.getDataString().matches("package:com.example.(maps|notes)"));
    }
}
