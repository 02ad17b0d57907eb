/*
 * Lists FileBean entries with a thumbnail loaded from each file's path, plus name, formatted size,
 * path and a checkbox, and keeps the set of ticked rows. setFileBeans swaps the list and clears
 * the selection. onBindViewHolder fills each row and links its checkbox to map, and getMap gives
 * callers that live map of position to path.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.bean.FileBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.SystemStats;

public class FileVideoAdapter extends RecyclerView.Adapter<FileVideoAdapter.MyViewHolder> {
    private Context context;
    private List<FileBean> fileBeans;
    /**
     * Ticked rows only: position keys with file paths as values. For example, ticking row 4 adds 4
     * → that file's path.
     */
    private Map<Integer, String> map = new HashMap<>();

    public FileVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return fileBeans == null ? 0 : fileBeans.size();
    }

    public Map<Integer, String> getMap() {
        return map;
    }

    public void setFileBeans(List<FileBean> fileBeans) {
        // Swaps the whole list and rebinds every row. A new list starts with nothing selected.
        map.clear();
        this.fileBeans = fileBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FileBean fileBean = fileBeans.get(position);
        holder.icon.setImageURI(Uri.parse("file://" + fileBeans.get(position).getPath()));
        holder.name.setText(fileBean.getName());
        holder.size.setText(SystemStats.formatSize(fileBean.getSize()));
        holder.path.setText(fileBean.getPath());
        // A recycled checkbox must show this row's selection, not the previous row's
        holder.checkBox.setOnCheckedChangeListener(null);
        // With the listener detached, this call only sets the display and cannot change map for a
        // position bound earlier.
        holder.checkBox.setChecked(map.containsKey(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, fileBeans.get(position).getPath());
                } else {
                    if (map.containsKey(position)) {
                        map.remove(position);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates the same row layout as APKAdapter uses.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_clear_apk, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView icon;
        private TextView name;
        private TextView path;
        private TextView size;
        private CheckBox checkBox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The assignment casts the view under this id to SimpleDraweeView, so the inflated
            // layout must hold one there.
            icon = itemView.findViewById(com.facebook.R.id.icon);
            name = itemView.findViewById(R.id.name);
            path = itemView.findViewById(com.google.android.material.R.id.path);
            size = itemView.findViewById(R.id.size);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
