/*
 * Lists apps by icon and name. Tapping a row's content area opens SocialCleanActivity for that
 * app, passing its package name under the extra key "packageName". setAppBeans replaces the stored
 * list and redraws all rows.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.ui.activity.SocialCleanActivity;
import com.facebook.R;

import bean.AppBean;

import java.util.List;

/**
 * SocialAdapter
 * 社交清理适配器
 */
public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.MyViewHolder> {

    private Context context;
    /**
     * Null until setAppBeans is called, and getItemCount reports zero rows until then.
     */
    private List<AppBean> appBeans;

    public SocialAdapter(Context context) {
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
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492929,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,final int position) {
        holder.icon.setImageDrawable(appBeans.get(position).getIcon());
        holder.name.setText(appBeans.get(position).getName());
        // The listener captures the bind-time position and reads the list again when tapped, so it
        // uses whatever bean sits at that index at click time.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SocialCleanActivity.class);
                // "packageName" is the key SocialCleanActivity has to read the package name back
                // with.
                intent.putExtra("packageName",appBeans.get(position).getPackageName());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the clickable content area and the two views a bind fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout content;
        private ImageView icon;
        private TextView name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(2131296657);
            content = itemView.findViewById(R.id.content);
        }
    }
}
