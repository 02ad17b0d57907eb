/*
 * Lists installed apps with icon, name, formatted size and a time stamp, and a tap on a row's
 * content area opens the system app-details page for that app. Rows can arrive one at a time
 * through setAppBean, which appends to the current list and inserts only the new row. They can
 * also arrive all at once through setAppBeans, which swaps in the caller's list and redraws
 * everything. The list starts empty rather than null, so setAppBean works before any full list has
 * been set.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;

import bean.AppBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.SystemStats;

/**
 * SlimmingAdapter
 * 应用瘦身适配器
 */
public class SlimmingAdapter extends RecyclerView.Adapter<SlimmingAdapter.MyViewHolder> {

    private Context context;
    private List<AppBean> appBeans;
    /**
     * Built once in the constructor and reused for every row instead of once per bind.
     */
    private SimpleDateFormat format;
    private Map<Integer,String> map = new HashMap<Integer, String>();

    public SlimmingAdapter(Context context) {
        this.context = context;
        appBeans = new ArrayList<AppBean>();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 跳转到应用详情页面
     * @param packageName 包名
     */
    private void gotoAppDetailIntent(String packageName) {
        Intent intent = new Intent();
        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" data URI opens one app's info
        // screen in system Settings. The URI is what tells that screen which app to show.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:"+packageName));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return appBeans == null ? 0 : appBeans.size();
    }

    public Map<Integer, String> getMap() {
        return map;
    }

    /**
     * Appends one entry and inserts only the last row. After adding a fourth entry, position 3
     * is inserted.
     */
    public void setAppBean(AppBean appBean) {
        appBeans.add(appBean);
        notifyItemInserted(appBeans.size()-1);
    }

    /**
     * After this call the adapter holds the caller's list, so a later setAppBean appends into that
     * same list.
     */
    public void setAppBeans(List<AppBean> appBeans) {
        this.appBeans = appBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492926,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AppBean appBean = appBeans.get(position);
        holder.icon.setImageDrawable(appBean.getIcon());
        holder.name.setText(appBean.getName());
        // The raw size number is turned into readable text by SystemStats.formatSize.
        holder.size.setText(SystemStats.formatSize(appBean.getSize()));
        // SimpleDateFormat.format accepts either a Date or a Number taken as epoch milliseconds,
        // so getTime must return one of those.
        holder.time.setText(format.format(appBean.getTime()));

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time supplies the package name for the details page.
                gotoAppDetailIntent(appBean.getPackageName());
            }
        });
    }

    /**
     * Finds each row's views once; clean is looked up along with the rest.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout content;
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView size;
        private TextView clean;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(2131296657);
            time = itemView.findViewById(R.id.time);
            size = itemView.findViewById(2131296784);
            clean = itemView.findViewById(2131296413);
            content = itemView.findViewById(R.id.content);
        }
    }
}
