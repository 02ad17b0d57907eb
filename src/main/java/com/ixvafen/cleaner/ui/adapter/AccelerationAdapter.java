/*
 * Displays a read-only list of AppProcessBean entries, showing each one's icon and name in an
 * item_rv_acceleration row. The list is replaced as a whole through setAppProcessBeans, which
 * redraws every row, and getAppProcessBeans returns the same list the adapter holds.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;

import bean.AppProcessBean;

import java.util.List;

public class AccelerationAdapter extends RecyclerView.Adapter<AccelerationAdapter.AccelerationViewHolder> {

    private List<AppProcessBean> appProcessBeans;
    private Context context;

    public AccelerationAdapter(Context context) {
        this.context = context;
    }

    public List<AppProcessBean> getAppProcessBeans() {
        return appProcessBeans;
    }

    @Override
    public int getItemCount() {
        // A null list, before any call to setAppProcessBeans, counts as zero rows, so binding
        // never reads it.
        return appProcessBeans == null ? 0 : appProcessBeans.size();
    }

    public void setAppProcessBeans(List<AppProcessBean> appProcessBeans) {
        // The adapter keeps the caller's list rather than a copy; notifyDataSetChanged then
        // rebinds every visible row from it.
        this.appProcessBeans = appProcessBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AccelerationViewHolder viewHolder, int position) {
        // Each bind reads the icon and name afresh from the list, so the row shows whatever the
        // entry holds at bind time.
        viewHolder.icon.setImageDrawable(appProcessBeans.get(position).getIcon());
        viewHolder.name.setText(appProcessBeans.get(position).getName());
    }

    @NonNull
    @Override
    public AccelerationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_acceleration, viewGroup, false);
        return new AccelerationViewHolder(view);
    }

    public class AccelerationViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public AccelerationViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.facebook.R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
