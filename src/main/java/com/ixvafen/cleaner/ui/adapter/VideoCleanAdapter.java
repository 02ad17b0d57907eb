/*
 * Shows video files as thumbnails with checkboxes and keeps the current selection in a map from
 * adapter position to file path. setFileBeans replaces the list and empties the selection.
 * onBindViewHolder loads each thumbnail and wires its checkbox to add or remove that position.
 * getMap hands the map to whoever acts on the chosen files.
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

public class VideoCleanAdapter extends RecyclerView.Adapter<VideoCleanAdapter.VideoCleanViewHolder>{
    public Context context;
    private List<FileBean> fileBeans;
    /**
     * The key is the adapter position and the value is the file's path; an entry exists only while
     * that row's box is checked.
     */
    private Map<Integer, String> map=new HashMap<>();

    public VideoCleanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return fileBeans == null?0:fileBeans.size();
    }

    /**
     * Returns the field itself, not a copy, so the caller sees later check changes. Anything it
     * removes also shows unchecked when that row is next bound.
     */
    public Map<Integer, String> getMap() {
        return map;
    }

    /**
     * Keys are positions, so entries left from the old list would point at different files in the
     * new one.
     */
    public void setFileBeans(List<FileBean> fileBeans) {
        // A new list starts with nothing selected.
        map.clear();
        this.fileBeans = fileBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoCleanViewHolder holder, final int position) {

        holder.image.setImageURI(Uri.parse("file://"+fileBeans.get(position).getPath()));
        // A recycled checkbox shows this position's selection. The listener, replaced after it,
        // records the position the holder is showing now, not the one it was created for.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(map.containsKey(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // put replaces any existing entry, so a position is never stored twice.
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
    public VideoCleanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.ixvafen.cleaner.R.layout.item_video,parent,false);
        return new VideoCleanViewHolder(view);
    }

    public class VideoCleanViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public SimpleDraweeView image;
        public VideoCleanViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(com.ixvafen.cleaner.R.id.check_box);
            image = itemView.findViewById(R.id.image);
        }
    }
}
