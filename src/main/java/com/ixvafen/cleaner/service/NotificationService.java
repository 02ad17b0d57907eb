/*
 * Runs as a notification listener with three jobs. On creation it schedules two repeating wake-up
 * alarms that broadcast memory and rubbish actions, and registers commandReceiver, which turns
 * those broadcasts into reminder notifications that open AccelerationActivity or
 * TrashNullActivity. The same receiver handles command broadcasts: cmd 100 goes through
 * updateHandler to refreshNotifications, which collects other apps' active notifications into
 * NotificationBean items and broadcasts them as a list inside the app, and cmd 200 cancels
 * notifications by key. Static helpers check whether listener access is granted and re-enable the
 * component.
 */
package com.ixvafen.cleaner.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.ads.NotificationHelper;
import app.ads.ResourceUtils;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.bean.NotificationBean;
import com.ixvafen.cleaner.ui.activity.AccelerationActivity;
import com.ixvafen.cleaner.ui.activity.TrashNullActivity;

import java.util.ArrayList;

public class NotificationService extends NotificationListenerService {

    /**
     * Two hours is 7,200,000 ms. onCreate doubles it to 14,400,000 for the rubbish alarm, which is
     * still far below the int limit.
     */
    public int intervalMillis = 1000 * 60 * 60 * 2;
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Posting through the handler means the refresh runs as a later message on the
            // handler's thread, not inside the receiver's onReceive.
            triggerRefresh(NotificationService.this);
        }
    };
    public BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing cmd extra yields 0. The memory and rubbish alarm broadcasts carry no cmd,
            // so they fall through to the action checks below.
            int cmd = intent.getIntExtra("cmd", 0);

            if (cmd == 100) {//通知更新
                updateHandler.sendEmptyMessage(0);
            } else if (cmd == 200) {//删除通知
                // These are StatusBarNotification keys, the same values that
                // broadcastNotifications stores in each item's title.
                String[] keys = intent.getStringArrayExtra("keys");
                cancelNotifications(keys);
            } else if ("notification.MEMORY_ACTION_cygnus".equals(intent.getAction())) {//清除内存缓存通知
                Intent memoryIntent = new Intent(context, AccelerationActivity.class);
                memoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                memoryIntent.setPackage("com.ixvafen.cleaner");
                // Request codes 0 here and 1 for rubbish keep the two activity PendingIntents
                // separate. FLAG_CANCEL_CURRENT replaces an earlier one that has the same code.
                new NotificationHelper(context).showNotification(0, ResourceUtils.getString2(context,R.string.accelerator_notification_title), ResourceUtils.getString2(context,R.string.accelerator_notification_text), PendingIntent.getActivity(context, 0, memoryIntent, PendingIntent.FLAG_CANCEL_CURRENT));
            } else if ("notification.RUBBISH_ACTION_cygnus".equals(intent.getAction())) {//垃圾清理通知
                Intent rubbishIntent = new Intent(context, TrashNullActivity.class);
                rubbishIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rubbishIntent.setPackage("com.ixvafen.cleaner");
                new NotificationHelper(context).showNotification(1, ResourceUtils.getString2(context,R.string.rubbish_notification_title), ResourceUtils.getString2(context,R.string.rubbish_notification_text), PendingIntent.getActivity(context, 1, rubbishIntent, PendingIntent.FLAG_CANCEL_CURRENT));
            }
        }
    };

    //检测通知使用权是否被授予
    public static boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        // The setting lists enabled listeners as colon-separated flattened component names, such
        // as "a.b/.X:c.d/.Y". Entries that cannot be parsed give null and are skipped. Only the
        // package is compared, so any listener from this package counts. A null or empty setting
        // returns false.
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void scheduleAlarm(Context context, long startMillis, long intervalMillis, PendingIntent pendingIntent, boolean awake) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // Clears any alarm set with a matching PendingIntent before scheduling again. The first
        // firing is at now plus startMillis, and later ones come every intervalMillis.
        alarmManager.cancel(pendingIntent);
        long now = System.currentTimeMillis();
        // RTC_WAKEUP wakes a sleeping device to deliver the alarm. RTC waits until the device is
        // awake. Both are measured in wall-clock time.
        if (awake) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now + startMillis, intervalMillis, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC, now + startMillis, intervalMillis, pendingIntent);
        }
    }

    public static void enableListener(Context context) {
        try {
            // Any failure, in the component toggle or in starting the service, is swallowed
            // silently.
            restartComponent(context);
            context.startService(new Intent(context, NotificationService.class));
        } catch (Exception e) {

        }
    }

    public static void restartComponent(Context context) {
        ComponentName componentName = new ComponentName(context, NotificationService.class);
        // The order is disable first, then enable, so the component ends up enabled. DONT_KILL_APP
        // keeps the running process alive through both changes.
        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent memoryIntent = new Intent("notification.MEMORY_ACTION_cygnus");
        memoryIntent.setPackage("com.ixvafen.cleaner");
        // Request codes 0 and 1 keep the two broadcast PendingIntents distinct. Passing
        // intervalMillis as the start makes each first firing one interval after creation: 2 hours
        // for memory and 4 hours for rubbish.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, memoryIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        scheduleAlarm(this, intervalMillis, intervalMillis, pendingIntent, true);
        Intent rubbishIntent = new Intent("notification.RUBBISH_ACTION_cygnus");
        rubbishIntent.setPackage("com.ixvafen.cleaner");
        PendingIntent rubbishPendingIntent = PendingIntent.getBroadcast(this, 1, rubbishIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        scheduleAlarm(this, intervalMillis * 2, intervalMillis * 2, rubbishPendingIntent, true);
        // The alarm broadcasts are only turned into notifications by this dynamically registered
        // receiver, so they have an effect only while the service is alive.
        registerCommandReceiver();
    }

    public final void registerCommandReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notification_ACTION_CMD_cygnus");
        intentFilter.addAction("notification.MEMORY_ACTION_cygnus");
        intentFilter.addAction("notification.RUBBISH_ACTION_cygnus");
        // From API 33, registration can pass RECEIVER_NOT_EXPORTED, which limits the receiver to
        // broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. A second unregister would throw.
        unregisterReceiver(commandReceiver);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    public static void triggerRefresh(NotificationService service) {
        // Static entry point through which updateHandler reaches the instance method.
        service.refreshNotifications();
    }

    public final void refreshNotifications() {
        try {
            // getActiveNotifications fails when the listener is not connected. Every exception is
            // discarded, so the refresh then quietly does nothing.
            StatusBarNotification[] notifications = getActiveNotifications();
            broadcastNotifications(notifications);
        } catch (Exception e) {

        }
    }

    public final void broadcastNotifications(Parcelable[] notifications) {
        // A null or empty array sends no broadcast at all.
        if (notifications != null && notifications.length > 0) {
            ArrayList<NotificationBean> notificationItems = new ArrayList<>();
            for (int i = 0; i < notifications.length; i++) {
                StatusBarNotification notification = (StatusBarNotification) notifications[i];

                NotificationBean item = new NotificationBean();
                // The fields are reused: count holds the notification id and title holds its key.
                // Content falls back from EXTRA_TITLE to EXTRA_SUB_TEXT to the posting app's
                // label.
                item.setCount(notification.getId());
                item.setTitle(notification.getKey());
                item.setPackageName(notification.getPackageName());
                item.setContent(notification.getNotification().extras.getString(Notification.EXTRA_TITLE));
                if(TextUtils.isEmpty(item.getContent()))
                    item.setContent(notification.getNotification().extras.getString(Notification.EXTRA_SUB_TEXT));
                // This app's own notifications are skipped, but only after their fields have been
                // read.
                if (item.getPackageName().equals(getPackageName())) {
                    continue;
                }
                try {
                    if (TextUtils.isEmpty(item.getContent())) {
                        ApplicationInfo info = getPackageManager().getApplicationInfo(item.getPackageName(), 0);
                        item.setContent(info.loadLabel(getPackageManager()).toString());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                notificationItems.add(item);
            }
            Intent intent = new Intent("notification_ACTION_LIST_cygnus");
            intent.setPackage(getPackageName());
            // If every notification came from this app, the list sent here is empty.
            intent.putParcelableArrayListExtra("list", notificationItems);
            sendBroadcast(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
