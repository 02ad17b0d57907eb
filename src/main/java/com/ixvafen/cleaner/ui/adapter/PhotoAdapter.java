/*
 * Shows photo folders, each row with a title, size text and thumbnails of the folder's first
 * files. The thumbnails are loaded from file URIs into Fresco SimpleDraweeViews. setFolderBeans
 * replaces the list and redraws everything, and onBindViewHolder picks which thumbnails to show
 * from the folder's file count. Tapping a row starts PhotoCleanActivity with that folder's file
 * list under the extra key "files".
 */
package com.ixvafen.cleaner.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.ui.activity.PhotoCleanActivity;
import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

import bean.FolderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PhotoAdapter
 * 照片文件夹适配器
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Context context;
    /**
     * Null until setFolderBeans is called, and getItemCount reports zero rows until then.
     */
    private List<FolderBean> folderBeans;

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return folderBeans == null ? 0 : folderBeans.size();
    }

    public void setFolderBeans(List<FolderBean> folderBeans) {
        this.folderBeans = folderBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492923,parent,false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

        FolderBean folderBean = folderBeans.get(position);

        holder.title.setText(folderBean.getTitle());

        holder.size.setText(folderBean.getSize());

        // The cast is needed because Bundle.putParcelableArrayList accepts only an ArrayList. The
        // list is kept in a local variable so the click listener below can pass it on.
        ArrayList<FileBean> files = (ArrayList<FileBean>) folderBeans.get(position).getFiles();

        int files_size = folderBean.getFiles().size();
        // A recycled row may show a bigger folder's thumbnails: each branch shows only its own.
        holder.image1.setVisibility(View.GONE);
        holder.image2.setVisibility(View.GONE);
        holder.more.setVisibility(View.GONE);
        // Worked case: a folder with 2 files takes the second branch, which shows image0 and
        // image1, while image2 and the more overlay stay hidden from the resets above.
        if (files_size == 1){

            holder.image0.setVisibility(View.VISIBLE);
            holder.image0.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(0).getPath()));

        }else if (files_size == 2){

            holder.image0.setVisibility(View.VISIBLE);
            holder.image0.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(0).getPath()));
            holder.image1.setVisibility(View.VISIBLE);
            holder.image1.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(1).getPath()));

        }else if (files_size == 3){

            holder.image0.setVisibility(View.VISIBLE);
            holder.image0.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(0).getPath()));
            holder.image1.setVisibility(View.VISIBLE);
            holder.image1.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(1).getPath()));
            holder.image2.setVisibility(View.VISIBLE);
            holder.image2.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(2).getPath()));


        }else {

            // For a folder of 10 files this branch shows all three thumbnails and the overlay, and
            // the count reads "+10", which is the folder's total file count.
            holder.image0.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.VISIBLE);
            holder.count.setText("+"+folderBean.getFiles().size());
            holder.image0.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(0).getPath()));
            holder.image1.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(1).getPath()));
            holder.image2.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(2).getPath()));
            holder.image3.setImageURI(Uri.parse("file://"+folderBean.getFiles().get(3).getPath()));

        }

        // Each bind sets a new listener in place of the one from the row's previous folder, so a
        // tap opens the folder the row shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoCleanActivity.class);

                Bundle bundle = new Bundle();
                // "files" is the key PhotoCleanActivity reads the list back with. This call
                // compiles only because FileBean is Parcelable.
                bundle.putParcelableArrayList("files",files);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the four thumbnail views, the text views and the overlay, each found once per inflated
     * row.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder{

        private SimpleDraweeView image0;
        private SimpleDraweeView image1;
        private SimpleDraweeView image2;
        private SimpleDraweeView image3;
        private TextView title;
        private TextView count;
        private TextView size;
        private FrameLayout more;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image0 = itemView.findViewById(2131296539);
            image1 = itemView.findViewById(2131296540);
            image2 = itemView.findViewById(2131296541);
            image3 = itemView.findViewById(2131296542);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(2131296441);
            size = itemView.findViewById(2131296784);
            more = itemView.findViewById(2131296626);
        }
    }


}
