/*
 * Shows a plain list of apps, each row with only the app's icon and name and no click handling.
 * setAppBeans stores the caller's list and redraws every row, and getItemCount reports zero rows
 * until it has been called.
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

import com.facebook.R;

import bean.AppBean;

import java.util.List;

/**
 * TrashAdapter
 * 应用列表适配器
 */
public class TrashAdapter extends RecyclerView.Adapter<TrashAdapter.TrashViewHodler> {

    private Context context;
    private List<AppBean> appBeans;

    public TrashAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return appBeans == null ? 0 : appBeans.size();
    }

    public void setAppBeans(List<AppBean> appBeans) {
        this.appBeans = appBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrashViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds rows itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(2131492934,parent,false);
        return new TrashViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrashViewHodler holder, int position) {

        holder.icon.setImageDrawable(appBeans.get(position).getIcon());
        holder.name.setText(appBeans.get(position).getName());

    }

    /**
     * Holds the two views a bind fills, found once per inflated row.
     */
    public class TrashViewHodler extends RecyclerView.ViewHolder{

        private ImageView icon;
        private TextView name;

        public TrashViewHodler(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(2131296657);
        }
    }
}
