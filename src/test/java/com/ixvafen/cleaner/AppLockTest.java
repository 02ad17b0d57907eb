/*
 * Exercises the app lock screens. LockActivity lists launchable apps with a check box and a count
 * kept through PrefsUtils. PatternActivity sets, confirms, changes or checks a pattern that Paper
 * saves under PATTERN_KEY as its dot indices. draw() produces touch paths on the pattern view and
 * lockList() waits for rows. Paper's book is destroyed before each test, so each test starts
 * without a saved pattern.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.install;
import static com.ixvafen.cleaner.TestHost.launchable;
import static com.ixvafen.cleaner.TestHost.next;
import static com.ixvafen.cleaner.TestHost.text;
import static com.ixvafen.cleaner.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.ui.activity.LockActivity;
import com.ixvafen.cleaner.ui.activity.PatternActivity;

import app.ads.PrefsUtils;
import app.ads.ResourceUtils;
import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** App lock: LockActivity's list and count, PatternActivity's set and check. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noSavedPattern() {
        // Paper keeps its books across tests; each test starts with none saved.
        Paper.book().destroy();
    }

    /** Draws the dots (row * 3 + column) on the pattern view with touch events. */
    private static void draw(Activity pattern, int... dots) {
        View view = pattern.findViewById(R.id.pattern_lock_view);
        // The view is split into a 3x3 grid of equal cells, and each dot is touched at its cell's
        // centre.
        float cell = view.getWidth() / 3f;
        // Runs one step past the last dot: step 0 is DOWN, the middle steps are MOVE, and the
        // extra step is UP at the last dot. For dots 0,1,2 on a 300 px view: DOWN (50,50), MOVE
        // (150,50), MOVE (250,50), UP (250,50).
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < dots.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell * (dot % 3 + 0.5f), cell * (dot / 3 + 0.5f), 0));
        }
    }

    /**
     * With no saved pattern, change=false opens the set-up flow; once a pattern is saved, it opens
     * the check flow.
     */
    private Activity openPattern(boolean change) {
        return Robolectric.buildActivity(PatternActivity.class,
                new Intent(app, PatternActivity.class).putExtra("change", change)).setup().get();
    }

    private static RecyclerView lockList(Activity lock) throws InterruptedException {
        RecyclerView list = lock.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void lockOpensPatternSetupThenLocksAppsKeptByPackage() throws Exception {
        install("com.example.maps", "Maps", 10001);
        launchable("com.example.maps");
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertNull(lock.getSupportActionBar()); // the layout draws its own bar
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), opened.getComponent().getClassName());
        // The default is true, so a false result means the extra was present and set to false.
        assertFalse(opened.getBooleanExtra("change", true));

        Activity pattern = Robolectric.buildActivity(PatternActivity.class, opened).setup().get();
        assertEquals(pattern.getString(R.string.setting_unlock), text(pattern, R.id.title));
        draw(pattern, 0, 1, 2);
        // After the first draw the screen asks for confirmation; drawing the same pattern again
        // finishes it and saves the pattern.
        assertEquals(pattern.getString(R.string.setting_unlock_confirm), text(pattern, R.id.content));
        draw(pattern, 0, 1, 2);
        assertTrue(pattern.isFinishing());
        // The pattern is saved as its dot indices joined: 0,1,2 gives "012".
        assertEquals("012", Paper.book().read("PATTERN_KEY"));

        RecyclerView list = lockList(lock);
        list.getChildAt(0).performClick();
        assertEquals("1", text(lock, R.id.count));
        // Opened again, the lock and the count are restored.
        Activity again = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(((CheckBox) lockList(again).getChildAt(0).findViewById(R.id.check_box)).isChecked());
        assertEquals("1", text(again, R.id.count));

        again.findViewById(R.id.menu).performClick();
        Activity change = next(PatternActivity.class);
        // A change needs two matching draws of the new pattern and no check of the old one; 3,4,5
        // is saved as "345".
        draw(change, 3, 4, 5);
        draw(change, 3, 4, 5);
        assertTrue(change.isFinishing());
        assertEquals("345", Paper.book().read("PATTERN_KEY"));
    }

    @Test
    public void lockCountNeverBelowZero() throws Exception {
        install("com.example.maps", "Maps", 10001);
        launchable("com.example.maps");
        PrefsUtils.putBoolean2("com.example.maps", true); // locked, but not counted
        Activity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // Clicking the locked row unlocks it, which would take LOCK_COUNT from 0 to -1. Instead
        // the count stays 0 both on screen and in prefs.
        lockList(lock).getChildAt(0).performClick();
        assertEquals("0", text(lock, R.id.count));
        assertEquals(0, PrefsUtils.getInt("LOCK_COUNT"));
    }

    @Test
    public void wrongConfirmationKeepsFirstPatternAndCheckMatchesIt() {
        Activity pattern = openPattern(false);
        draw(pattern, 0, 1, 2);
        // 0,3,6 differs from 0,1,2, so the wrong message shows and the screen stays open; the
        // first pattern is still the one to confirm.
        draw(pattern, 0, 3, 6);
        assertEquals(pattern.getString(R.string.setting_unlock_password_wrong), text(pattern, R.id.content));
        assertFalse(pattern.isFinishing());
        draw(pattern, 0, 1, 2);
        assertTrue(pattern.isFinishing());

        // A pattern is now saved, so the same extra opens the check flow with the unlock title.
        Activity check = openPattern(false);
        assertEquals(check.getString(R.string.unlock), text(check, R.id.title));
        View dots = check.findViewById(R.id.pattern_lock_view);
        draw(check, 0, 4, 8);
        assertEquals(check.getString(R.string.setting_unlock_password_wrong), text(check, R.id.content));
        // The pattern view's private correct-state color turns red after a wrong check and green
        // after a right one; it is read by reflection.
        assertEquals(ResourceUtils.getColor(check, R.color.red), (int) ReflectionHelpers.getField(dots, "mCorrectStateColor"));
        assertFalse(check.isFinishing());
        draw(check, 0, 1, 2);
        assertEquals(ResourceUtils.getColor(check, R.color.green), (int) ReflectionHelpers.getField(dots, "mCorrectStateColor"));
        assertTrue(check.isFinishing());
    }
}
