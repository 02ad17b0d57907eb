/*
 * Lists AppBean entries with icon and name, and gives each row an uninstall control that asks the
 * system to remove that app's package. setAppBeans replaces the list and redraws every row. getMap
 * exposes a position-keyed map of strings held by the adapter.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;

import bean.AppBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppManagerAdapter extends RecyclerView.Adapter<AppManagerAdapter.MyViewHolder> {

    private List<AppBean> appBeans;
    private Context context;
    private Map<Integer, String> map = new HashMap<>();

    public AppManagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set, so onBindViewHolder never sees a null list.
        return appBeans == null ? 0 : appBeans.size();
    }

    public Map<Integer, String> getMap() {
        return map;
    }

    public void setAppBeans(List<AppBean> appBeans) {
        this.appBeans = appBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        AppBean appBean = appBeans.get(position);
        viewHolder.icon.setImageDrawable(appBean.getIcon());
        viewHolder.name.setText(appBean.getName());
        // The click listener captures this row's AppBean, and each bind installs a new listener,
        // so a reused holder acts on the app most recently bound to it.
        viewHolder.uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The second setAction replaces the first, so the intent carries ACTION_DELETE
                    // with a package: URI, for example package:com.example.app, which opens the
                    // system's uninstall prompt for that package.
                    intent.setAction(Intent.ACTION_DELETE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + appBean.getPackageName()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_app_manager, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView size;
        private TextView uninstall;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.facebook.R.id.icon);
            name = itemView.findViewById(R.id.name);
            size = itemView.findViewById(R.id.size);
            uninstall = itemView.findViewById(R.id.uninstall);
        }
    }
}
