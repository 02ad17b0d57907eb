/*
 * Checks of the helpers under the screens: the 1024-step size formatting in SystemStats, the two
 * write families of PrefsUtils sharing one store, and the list lookup in AdManager's config.
 */
package com.ixvafen.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.PrefsUtils;
import app.ads.SystemStats;
import bean.FormattedSize;

/**
 * The rules under the start screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Test
    public void sizesChangeUnitAt1024() {
        // Units step at 1024: 1023 stays in B and 1024 becomes 1.00 KB; TB is the largest unit, so
        // 2^50 is shown as 1024.00 TB.
        assertEquals("1023.00 B", SystemStats.formatSize(1023));
        assertEquals("1.00 KB", SystemStats.formatSize(1024));
        assertEquals("1.00 MB", SystemStats.formatSize(1L << 20));
        assertEquals("1.00 GB", SystemStats.formatSize(1L << 30));
        assertEquals("1.00 TB", SystemStats.formatSize(1L << 40));
        assertEquals("1024.00 TB", SystemStats.formatSize(1L << 50));
        // 1536 / 1024 = 1.5, split into the size "1.50" and the unit "KB".
        FormattedSize size = SystemStats.toSizeInfo(1536);
        assertEquals("1.50", size.getSize());
        assertEquals("KB", size.getUnit());
    }

    @Test
    public void prefsPutAndPut2ShareOneStore() {
        PrefsUtils.putInt("BATTERY_LEVEL", 40);
        // putInt2 writes the same key as putInt, so the later 45 replaces 40 and getInt reads it
        // back.
        PrefsUtils.putInt2("BATTERY_LEVEL", 45);
        PrefsUtils.putString2("BATTERY", "45%");
        PrefsUtils.putLong("ACCELERATION_TIME", 7L);
        PrefsUtils.putBoolean2("LOCK", true);
        assertEquals(45, PrefsUtils.getInt("BATTERY_LEVEL"));
        assertEquals("45%", PrefsUtils.getString("BATTERY", ""));
        assertEquals(7L, PrefsUtils.getLong("ACCELERATION_TIME"));
        assertTrue(PrefsUtils.getBoolean("LOCK"));
        // A missing long reads 0, and a missing string gives back the default passed in.
        assertEquals(0L, PrefsUtils.getLong("MISSING"));
        assertEquals("none", PrefsUtils.getString("MISSING", "none"));
    }

    @Test
    public void configListItemPastTheEndIsEmpty() throws Exception {
        TestHost.freshAdManager();
        Application app = RuntimeEnvironment.getApplication();
        TestHost.config("ids", "[\"a\",\"b\"]");
        AdManager ads = AdManager.getInstance(app);
        // The config holds a JSON array as text; index 1 gives "b", while an index past the end or
        // a missing key gives "" instead of throwing.
        assertEquals("b", ads.getConfigListItem("ids", 1));
        assertEquals("", ads.getConfigListItem("ids", 2));
        assertEquals("", ads.getConfigListItem("missing", 0));
    }
}
