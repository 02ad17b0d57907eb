/*
 * Lists current notifications and clears them by exchanging package-scoped broadcasts with the
 * notification listener side. Each resume with listener access sends cmd 100, and the reply
 * arrives as the list action with a parcelable list, which the registered receiver hands to the
 * adapter on the UI thread. The clean button sends cmd 200 with the titles of the shown
 * notifications and empties the local list. Without listener access, the list and clean button are
 * hidden and a button that requests access is shown instead. The receiver is registered in
 * initData and unregistered in onDestroy.
 */
package com.ixvafen.cleaner.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.base.BaseActivity;
import com.ixvafen.cleaner.bean.NotificationBean;
import com.ixvafen.cleaner.databinding.ActivityNotificationBinding;
import com.ixvafen.cleaner.service.NotificationService;
import com.ixvafen.cleaner.ui.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding> {

    private NotificationAdapter notificationAdapter;
    /**
     * Starts empty, so clearNotifications sends nothing until the first list reply arrives. After
     * that it holds the list taken from the broadcast.
     */
    private List<NotificationBean> notificationBeans = new ArrayList<>();

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("notification_ACTION_LIST_cygnus".equals(intent.getAction())) {
                List<NotificationBean> list = intent.getParcelableArrayListExtra("list");
                // Each resume asks again, and the answer replaces the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationBeans = list;
                        notificationAdapter.setNotificationBeans(notificationBeans);
                    }
                });
            }
        }
    };

    @SuppressLint({"StaticFieldLeak"})
    private void clearNotifications() {
        List<String> list = new ArrayList<>();
        for (NotificationBean bean : notificationBeans) {
            list.add(bean.getTitle());
        }
        if (list.size() > 0) {
            String[] strings = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strings[i] = list.get(i);
            }
            //发送消息去清除
            Intent intent = new Intent("notification_ACTION_CMD_cygnus");
            // setPackage limits the broadcast to receivers in this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("cmd", 200);
            intent.putExtra("keys", strings);
            sendBroadcast(intent);
            // The local list is emptied before notifyDataSetChanged redraws the rows.
            notificationBeans.clear();
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        NotificationService.enableListener(this);//开启后台监听服务监听所有信息
        notificationAdapter = new NotificationAdapter(this);
        binding.recyclerView.setAdapter(notificationAdapter);//设置适配器
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        IntentFilter filter = new IntentFilter();//得到通知列表信息
        filter.addAction("notification_ACTION_LIST_cygnus");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering the list action to this receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData. Without it, the receiver would stay registered
        // to a destroyed activity.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NotificationService.isNotificationListenerEnabled(this)) {
            //如果已经开启了通知使用权，隐藏原来的开启开关，显示列表和清理按钮
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.clean.setVisibility(View.VISIBLE);
            binding.noPermission.setVisibility(View.GONE);
            Intent intent = new Intent("notification_ACTION_CMD_cygnus");
            intent.setPackage(getPackageName());
            // cmd 100 is the request whose answer comes back as the list action handled by the
            // receiver.
            intent.putExtra("cmd", 100);
            sendBroadcast(intent);
            // Set again on every resume; each call replaces the earlier listener.
            binding.clean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearNotifications();
                }
            });
        } else {
            //如果没有开启隐藏列表和按钮显示一个按钮去开启
            binding.recyclerView.setVisibility(View.GONE);
            binding.clean.setVisibility(View.GONE);
            binding.noPermission.setVisibility(View.VISIBLE);
            binding.noPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the user returns from the access screen, onResume runs again and
                    // switches to the list view if access was granted.
                    requestNotificationPermission();
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification;
    }

}
