/*
 * Shows a list of apps, each row with its icon, name and a checkbox, and lets the user flip each
 * app's selected flag. The list comes in through setAppBeans, and the adapter keeps that list
 * itself, not a copy, so the caller sees every flag the adapter changes. A click on a row flips
 * the bean's flag, writes it with PrefsUtils.putBoolean2 and then calls the CheckChangeListener.
 * That listener has to be set through setClickListener before any row is clicked.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;

import bean.AppBean;

import java.util.List;

import app.ads.PrefsUtils;

/**
 * LocalAdapter
 * 本地清理适配器
 */
public class LocalAdapter extends RecyclerView.Adapter<LocalAdapter.MyViewHolder> {

    /**
     * Used only to get a LayoutInflater when new rows are created.
     */
    private Context context;
    /**
     * Null until setAppBeans is called, and getItemCount reports zero rows until then.
     */
    private List<AppBean> appBeans;
    private CheckChangeListener clickListener;

    public LocalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to its RecyclerView before
        // any data arrives.
        return appBeans == null ? 0 : appBeans.size();
    }

    public void setAppBeans(List<AppBean> appBeans) {
        this.appBeans = appBeans;
        notifyDataSetChanged();
    }

    public void setClickListener(CheckChangeListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row's layout params are worked out.
        View view = LayoutInflater.from(context).inflate(2131492913,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The click listener below captures this bean, so a tap acts on the app the row was last
        // bound to.
        AppBean appBean = appBeans.get(position);
        holder.icon.setImageDrawable(appBean.getIcon());

        holder.name.setText(appBean.getName());

        // Set on every bind so a recycled row does not keep the previous app's check mark.
        holder.checkBox.setChecked(appBean.isSelected());

        // The whole row toggles the selection, not only the checkbox. Each toggle stores the new
        // state under the package name, tells the listener, then redraws all rows so the checkbox
        // matches the bean.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appBean.isSelected()){
                    appBean.setSelected(false);
                    // The package name is the key LockActivity reads the lock back with.
                    PrefsUtils.putBoolean2(appBean.getPackageName(),false);
                    clickListener.onCheckChanged(false);
                }else {
                    appBean.setSelected(true);
                    PrefsUtils.putBoolean2(appBean.getPackageName(),true);
                    clickListener.onCheckChanged(true);
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Looks up the row's views once per inflated layout, so later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;
        private ImageView icon;
        private TextView name;
        private RelativeLayout relativeLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(2131296402);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(2131296657);
            relativeLayout = itemView.findViewById(2131296732);
        }
    }

    //CheckBox状态改变了监听回调
    public interface CheckChangeListener{

        /**
         * Called after the new state has been stored, with true when the app has just been
         * selected.
         */
        void onCheckChanged(boolean isCheck);

    }
}
