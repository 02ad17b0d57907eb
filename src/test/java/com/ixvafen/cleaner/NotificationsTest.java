/*
 * Tests of the notification cleaner screen and of the reminder alarms, both served by
 * NotificationService. The first test fills the service's active notifications through the
 * listener shadow, then drives NotificationActivity from the access prompt, through access granted
 * in secure settings, to the list of rows and the clear broadcast. The second checks the two
 * repeating alarms the service schedules on create and the notification each one posts when fired.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.install;
import static com.ixvafen.cleaner.TestHost.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.service.NotificationService;
import com.ixvafen.cleaner.ui.activity.AccelerationActivity;
import com.ixvafen.cleaner.ui.activity.NotificationActivity;
import com.ixvafen.cleaner.ui.activity.TrashNullActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** Notification cleaner and the reminders, with NotificationService. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final long HOUR = 3600_000L;

    @Test
    public void cleanerAsksForAccessThenListsOtherAppsNotificationsAndClears() throws Exception {
        // The package is installed with a label so that its row can show "Maps" next to the
        // notification.
        install("com.example.maps", "Maps", 10001);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        ShadowNotificationListenerService active = shadowOf(service);
        // addActiveNotification returns the notification's key; the keys are kept to compare with
        // the clear broadcast.
        String traffic = active.addActiveNotification("com.example.maps", 1,
                new Notification.Builder(app, "c").setContentTitle("Traffic ahead").build());
        // A bare Notification has no title but still makes a row, so rows are counted by
        // notification, not by title.
        String untitled = active.addActiveNotification("com.example.maps", 2, new Notification());
        // The app's own notification is active too, and it must stay out of the list.
        active.addActiveNotification(app.getPackageName(), 3,
                new Notification.Builder(app, "c").setContentTitle("Own reminder").build());

        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity activity = controller.get();
        View allow = activity.findViewById(R.id.no_permission);
        // Without listener access the prompt view is shown, and clicking it opens the listener
        // settings.
        assertEquals(View.VISIBLE, allow.getVisibility());
        allow.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        // Access granted in settings; back on the screen (twice: the rows must not repeat).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        // The screen sees the changed setting only when it resumes; idle() then lets the posted
        // list reach the adapter.
        controller.pause().resume();
        controller.pause().resume();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows: both Maps notifications, with the app's own left out and nothing added again
        // by the second resume.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(activity);
        assertTrue(shown.contains("Traffic ahead"));
        assertTrue(shown.contains("Maps"));
        assertFalse(shown.contains("Own reminder"));

        activity.findViewById(R.id.clean).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The clean click's broadcast is taken as the last one recorded.
        Intent clear = sent.get(sent.size() - 1);
        assertEquals(200, clear.getIntExtra("cmd", 0));
        // The broadcast carries command 200 and the keys in row order, and the list is emptied
        // afterwards.
        assertArrayEquals(new String[]{traffic, untitled}, clear.getStringArrayExtra("keys"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alarmsPostMemoryAndJunkReminders() {
        // Creating the service is enough to schedule both alarms.
        Robolectric.buildService(NotificationService.class).create();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The alarms are told apart by interval: 2 hours means memory, and any other interval
            // must be 4 hours, or the next assert fails.
            boolean memory = alarm.interval == 2 * HOUR;
            assertEquals(memory ? 2 * HOUR : 4 * HOUR, alarm.interval);
            alarms.fireAlarm(alarm);
            idle();
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            // get(0) is the notification this alarm posted, because cancelAll at the end of each
            // round leaves none behind.
            Notification posted = shadowOf(manager).getAllNotifications().get(0);
            assertEquals(memory ? "Memory is running low" : "Junk files are piling up",
                    posted.extras.getString(Notification.EXTRA_TITLE));
            // The memory reminder opens AccelerationActivity and the junk reminder opens
            // TrashNullActivity.
            assertEquals((memory ? AccelerationActivity.class : TrashNullActivity.class).getName(),
                    shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
            manager.cancelAll();
        }
    }
}
