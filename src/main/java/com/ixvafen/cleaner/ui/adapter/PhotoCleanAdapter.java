/*
 * Shows a grid of photo files, each with a thumbnail and a checkbox, and records which files are
 * checked. The selection is kept in a map from row position to file path, not in the FileBean
 * objects. getMap hands out that live map so a caller can read the chosen paths. setFileBeans
 * empties the map each time a new list arrives.
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.bean.FileBean;
import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PhotoCleanAdapter
 * 照片清理适配器
 */
public class PhotoCleanAdapter extends RecyclerView.Adapter<PhotoCleanAdapter.PhotoCleanViewHolder>{

    private List<FileBean> fileBeans;
    public Context context;
    /**
     * The key is the adapter position and the value is that file's path. A position is present
     * only while its box is checked.
     */
    private Map<Integer,String> map = new HashMap<Integer, String>();

    public PhotoCleanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return fileBeans == null ? 0 : fileBeans.size();
    }

    /**
     * Returns the map itself, so later checks and unchecks show through it, and any change the
     * caller makes to it alters which rows bind as checked.
     */
    public Map<Integer, String> getMap() {
        return map;
    }

    public void setFileBeans(List<FileBean> fileBeans) {
        // A new list starts with nothing selected.
        map.clear();
        this.fileBeans = fileBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoCleanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492922,parent,false);
        return new PhotoCleanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoCleanViewHolder holder, final int position) {
        holder.image.setImageURI(Uri.parse("file://"+fileBeans.get(position).getPath()));
        // A recycled checkbox shows this position's selection; the new listener, set after it,
        // records under the position it is bound to now.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Example: if position 4 was checked and then scrolled away, rebinding it finds key 4 and
        // ticks the box again.
        holder.checkBox.setChecked(map.containsKey(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The path is stored when the box is checked, so a caller can read the chosen
                    // files from the map alone.
                    map.put(position,fileBeans.get(position).getPath());
                }else {
                    // Map.remove does nothing for an absent key; this guard only skips that call.
                    if (map.containsKey(position)){
                        map.remove(position);
                    }
                }
            }
        });
    }

    public class PhotoCleanViewHolder extends RecyclerView.ViewHolder{

        public CheckBox checkBox;
        public SimpleDraweeView image;

        public PhotoCleanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(2131296402);
            image = itemView.findViewById(R.id.image);
        }
    }
}
