/*
 * Robolectric tests of MainActivity and its splash: the hand-over after the configured delay, tab
 * switching by click and by paging, and the memory and storage figures that Home and Toolbox build
 * from shadowed system values. Before each test a fresh AdManager is made, and each test writes
 * its config keys with TestHost.config before building a screen, because the screens read the
 * config while they are set up. The helpers assertTab, icon and click check a whole tab state at
 * once: the pager page, the resource id each icon was created from, and the window's status bar
 * color.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.config;
import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.page;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvafen.cleaner.ui.activity.StartActivity;
import com.ixvafen.cleaner.ui.fragment.FragmentHome;
import com.ixvafen.cleaner.ui.fragment.FragmentToolbox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Locale;


/**
 * The splash, the tabs, and the Home and Toolbox figures.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that the config written by config() is read by an AdManager built
     * on this test's application.
     */
    @Before
    public void freshAdManager() throws Exception {
        TestHost.freshAdManager();
    }

    private MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // runs what was posted to the main looper, so the fragments and the first tab state are in
        // place on return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void splashOpensMainAfterStartDelay() {
        config("start_delay", "1000");
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Looper time is advanced in two steps: after 900 ms nothing has started, and the next 100
        // ms reaches the configured 1000, so the hand-over is proved to happen at the delay and
        // not before it.
        ShadowLooper.idleMainLooper(900, MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starting MainActivity is not enough: the splash must also finish itself.
        assertTrue(splash.isFinishing());
    }

    /**
     * Checks one full tab state: the current page, the resource id of each of the three icons, and
     * the status bar color that statusColor resolves to.
     */
    private static void assertTab(MainActivity main, int page, int home, int toolbox, int mine, int statusColor) {
        assertEquals(page, main.binding.viewPager.getCurrentItem());
        assertEquals(home, icon(main.binding.itemHomeImg));
        assertEquals(toolbox, icon(main.binding.itemToolboxImg));
        assertEquals(mine, icon(main.binding.itemMineImg));
        // statusColor is a color resource id, so it is resolved against main before being compared
        // with the window's ARGB value.
        assertEquals(ContextCompat.getColor(main, statusColor), main.getWindow().getStatusBarColor());
    }

    private static int icon(ImageView view) {
        // The shadow drawable remembers the resource it was inflated from, so this compares which
        // icon resource is shown, not pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The image sits inside the clickable tab item, so the click goes to its parent; idle() lets
     * the page change and the posted callbacks run.
     */
    private static void click(MainActivity main, View tabImage) {
        ((View) tabImage.getParent()).performClick();
        idle();
    }

    @Test
    public void tabsSwitchOnClickAndSwipe() {
        MainActivity main = startMain();
        // The home icon shown off the Home page is checked against this raw number, not against an
        // R field.
        int homeOff = 2131230972;
        assertTab(main, 0, R.mipmap.ic_home, R.mipmap.ic_toolbox, R.mipmap.ic_user, R.color.main_bg);
        click(main, main.binding.itemToolboxImg);
        assertTab(main, 1, homeOff, R.mipmap.ic_toolbox1, R.mipmap.ic_user, R.color.main_bg);
        click(main, main.binding.itemMineImg);
        // Only the Mine page gives the status bar a color other than main_bg, and it too is
        // checked by a raw number.
        assertTab(main, 2, homeOff, R.mipmap.ic_toolbox, R.mipmap.ic_user1, 2131099939);
        click(main, main.binding.itemHomeImg);
        assertTab(main, 0, R.mipmap.ic_home, R.mipmap.ic_toolbox, R.mipmap.ic_user, R.color.main_bg);
        // A swipe lands in the page callback only.
        main.binding.viewPager.setCurrentItem(2);
        idle();
        assertTab(main, 2, homeOff, R.mipmap.ic_toolbox, R.mipmap.ic_user1, 2131099939);
        // Paging back from Mine to Toolbox must also restore the Mine icon and the main_bg color,
        // so the callback has to undo the old state as well as set the new one.
        main.binding.viewPager.setCurrentItem(1);
        idle();
        assertTab(main, 1, homeOff, R.mipmap.ic_toolbox1, R.mipmap.ic_user, R.color.main_bg);
    }

    @Test
    public void homeShowsMemoryAndTheTipWhenEnabled() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 3 GiB available of 8 GiB total; Home shows the available figure: 3 << 30 bytes divided
        // by 1024 three times gives "3.00" with unit "GB".
        info.availMem = 3L << 30;
        info.totalMem = 8L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);

        config("enable_tips", "0");
        FragmentHome home = page(startMain(), FragmentHome.class);
        assertEquals("3.00", home.binding.size.getText().toString());
        assertEquals("GB", home.binding.unit.getText().toString());
        // With enable_tips at "0", no dialog is shown at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        config("enable_tips", "1");
        // The second start reads the changed config; the tip's message is the tips_message string
        // with size and unit joined by a space.
        startMain();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        assertEquals(app.getString(R.string.tips_message, "3.00 GB"), shadowOf(tip).getMessage().toString());
    }

    @Test
    public void toolboxShowsStorageAndFullTitleAbove80Percent() {
        // 4 KiB blocks: 64 GiB in all, 16 GiB free; a device with a decimal comma, left as it is
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);
        // The default locale is JVM-wide, so it is saved here and put back at the end, and later
        // tests do not run under GERMANY.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        FragmentToolbox toolbox = page(startMain(), FragmentToolbox.class);
        // The screen must not change the default locale itself.
        assertEquals(Locale.GERMANY, Locale.getDefault());
        // Used is 64 − 16 = 48 GiB; the figure keeps its dot under the German locale, and the
        // comma at its end belongs to the text itself.
        assertEquals("48.00 GB,", toolbox.binding.usedSize.getText().toString());
        assertEquals("64.00 GB", toolbox.binding.totalSize.getText().toString());
        // 48 of 64 is 75%, under the 80% line, so the title is not the full title.
        assertEquals("75%", toolbox.binding.used.getText().toString());
        TextView title = toolbox.binding.content;
        assertNotEquals(app.getString(R.string.storage_full_title), title.getText().toString());

        // Free and available drop to 1 << 20 blocks of 4 KiB, which is 4 GiB: 60 of 64 is 93.75%,
        // shown as "94%", which is above 80, so the full title appears.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 1 << 20, 1 << 20);
        // queryStorage reads StatFs again; without this call the figures from setup would stay.
        toolbox.queryStorage();
        assertEquals("94%", toolbox.binding.used.getText().toString());
        assertEquals(app.getString(R.string.storage_full_title), title.getText().toString());
        Locale.setDefault(before);
    }
}
