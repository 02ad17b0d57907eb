/*
 * Lists notifications, each row showing the posting app's icon and the notification's content
 * text. The icon is looked up by package name through the PackageManager each time a row is bound.
 * setNotificationBeans replaces the stored list and redraws every row.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.bean.NotificationBean;
import com.facebook.R;

import java.util.List;

/**
 * NotificationAdapter
 * 通知栏适配器
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Null until setNotificationBeans is called, and getItemCount reports zero rows until then.
     */
    private List<NotificationBean> notificationBeans;
    /**
     * Used both to inflate rows and to reach the PackageManager when binding.
     */
    private Context mContext;

    public NotificationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return notificationBeans == null ? 0 : notificationBeans.size();
    }

    public void setNotificationBeans(List<NotificationBean> notificationBeans) {
        this.notificationBeans = notificationBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131492916,parent,false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

        NotificationBean notificationBean = notificationBeans.get(position);

        // The icon comes from the installed package, not from the bean. If the package is not
        // installed, the exception is logged and the row shows its text with no icon, not the one a
        // recycled view had.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            Drawable icon = packageManager.getApplicationIcon(notificationBean.getPackageName());
            holder.icon.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Clearing the image here matters because a recycled holder still holds the drawable
            // it was last given.
            holder.icon.setImageDrawable(null);
        }

        // The name view shows the notification's content text, not the app's name.
        holder.name.setText(notificationBean.getContent());

    }

    /**
     * Static, so a holder keeps no reference to the adapter that created it.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;
        private ImageView icon;
        private TextView name;

        public NotificationViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(2131296657);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }
}
