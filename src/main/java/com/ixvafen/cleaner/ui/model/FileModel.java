/*
 * Scans a folder tree on a background thread and groups the matching files into per-folder entries
 * that the UI observes through LiveData. getFolderBeans joins dir and folder, then walks the tree
 * with collectFileBeans. collectFileBeans filters each non-empty file by the type code and turns
 * each match into a FileBean via setFileBean. A non-empty result becomes one FolderBean with a
 * summed, formatted size, which is appended to the shared folderBeans list before a copy of the
 * whole list is posted. cleanFiles resets that list, and removeDeleted is a separate static helper
 * that prunes a bean list against the disk.
 */
package com.ixvafen.cleaner.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvafen.cleaner.bean.FileBean;

import bean.FolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.SystemStats;

public class FileModel extends ViewModel {

    /**
     * Type codes passed to getFolderBeans; each one selects a filter branch in collectFileBeans.
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    public static final int DOC_TYPE = 2;
    public static final int RADIO_TYPE = 3;
    public static final int FILE_VIDEO = 4;
    public static final int FILE_MUSIC = 5;
    public static final int FILE_ORDER = 6;
    public static final int APK_TYPE = 7;

    /**
     * Each post sends a copy of folderBeans, so observers always see everything gathered so far.
     */
    public MutableLiveData<List<FolderBean>> mFolderData = new MutableLiveData<>();
    /**
     * Filled by the scan threads and also used as the lock for both add and clear, so it must stay
     * the same instance.
     */
    private List<FolderBean> folderBeans = new ArrayList<>();

    /**
     * 图片
     */
    private boolean isPhoto(String path) {
        // Matches only the end of the name and is case-sensitive, so "a.JPG" fails while any name
        // ending in these letters passes, dot or not.
        return path.endsWith("jpeg") || path.endsWith("jpg") || path.endsWith("png")
                || path.endsWith("gif");
    }

    /**
     * 音乐
     */
    private boolean isMusic(String path) {
        return path.endsWith("cd") || path.endsWith("wave") || path.endsWith("aiff")
                || path.endsWith("mpeg") || path.endsWith("mp3") || path.endsWith("mpeg-4")
                || path.endsWith("ape") || path.endsWith("flac") || path.endsWith("aac");
    }

    /**
     * 视频
     */
    private boolean isVideo(String path) {
        return path.endsWith("mp4") || path.endsWith("3gp") || path.endsWith("wmn")
                || path.endsWith("rmvb") || path.endsWith("avi") || path.endsWith("mkv")
                || path.endsWith("flv") || path.endsWith("vob");
    }


    /**
     * 按类型递归收集文件
     * @param file   目录
     * @param files  存放数据
     * @param type  类型
     */
    private void collectFileBeans(File file, List<FileBean> files,int type) {
        // listFiles returns null when the path is not a readable directory, so such a folder adds
        // nothing, just like an empty one.
        File[] children = file.listFiles();
        if (children == null || children.length <= 0) {
            return;
        }
        for (int i = 0; i < children.length; i++) {
            if (children[i].isDirectory()) {
                // Recurses depth-first with the same list and type, so files from nested folders
                // are flattened into one list for the top folder.
                collectFileBeans(children[i], files,type);
            } else {
                File subFile = new File(children[i].getPath());
                // Zero-length files are skipped before the type check, whatever the type.
                if (subFile.length() > 0) {
                    FileBean fileBean;
                    switch (type){
                        case IMAGE_TYPE:
                            if (isPhoto(subFile.getName())){
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                            break;
                        case VIDEO_TYPE:
                            if (isVideo(subFile.getName())){
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                            break;
                        case DOC_TYPE:
                            break;
                        case RADIO_TYPE:
                            break;
                        case FILE_VIDEO:
                            // Takes large videos only, meaning more than 1024000 bytes; a 900 KB
                            // clip (921600 bytes) is left out.
                            if (isVideo(subFile.getName()) && subFile.length() > 1024000){
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                           break;
                        case FILE_MUSIC:
                            if (isMusic(subFile.getName()) && subFile.length() > 1024000){
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                            break;
                        case FILE_ORDER:
                            String name = subFile.getName();
                            // Collects large files that none of the three media checks claims,
                            // such as a 2 MB archive; an apk over the limit lands here too.
                            if (!isMusic(name) && !isPhoto(name) && !isVideo(name) && subFile.length() > 1024000) {
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                            break;
                        case APK_TYPE:
                            // Unlike the size-limited branches, an apk of any non-zero size is
                            // taken.
                            if (subFile.getName().endsWith("apk")){
                                fileBean = setFileBean(subFile);
                                files.add(fileBean);
                            }
                            break;
                    }

                }
            }
        }
    }

    /**
     * Size is the byte length at scan time, and getFolderBeans later sums it into the folder
     * total.
     */
    private FileBean setFileBean(File file) {
        FileBean fileBean = new FileBean();
        fileBean.setName(file.getName());
        fileBean.setSize(file.length());
        fileBean.setPath(file.getPath());
        return fileBean;
    }

    /**
     * Empties the shared list and posts that, so observers are cleared too.
     */
    public void cleanFiles() {
        synchronized (folderBeans) {
            // A scan that is still running when this is called will add its folder afterwards,
            // because started threads are not stopped.
            folderBeans.clear();
            mFolderData.postValue(new ArrayList<>(folderBeans));
        }
    }

    /**
     * Drops the files that are no longer on disk, as after a delete; a file that failed to delete
     * stays listed.
     */
    public static void removeDeleted(List<FileBean> fileBeans) {
        // Removal goes through the iterator so the list can shrink while it is walked, which means
        // the list passed in must support removal.
        Iterator<FileBean> it = fileBeans.iterator();
        while (it.hasNext()) {
            if (!new File(it.next().getPath()).exists()) it.remove();
        }
    }

    /**
     * Each call starts its own thread, so several folders can be scanned at once, and they reach
     * mFolderData in the order the scans finish rather than the order of the calls.
     */
    public void getFolderBeans(String folder, String dir, int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<FileBean> files = new ArrayList<>();
                // For example, dir "/sdcard" and folder "DCIM" resolve to "/sdcard/DCIM".
                File fileDir = new File(dir + "/" + folder);
                if (fileDir.exists() && fileDir.isDirectory()) {
                    collectFileBeans(fileDir, files,type);
                }
                // A folder with no matching files is neither added nor posted.
                if (files.size()>0){
                    FolderBean folderBean = new FolderBean();
                    folderBean.setName(folder);
                    folderBean.setFiles(files);
                    // The total in bytes is summed from the beans and stored only as the string
                    // returned by SystemStats.formatSize.
                    long size = 0;
                    for (FileBean fileBean : files) {
                        size += fileBean.getSize();
                    }
                    folderBean.setSize(SystemStats.formatSize(size));
                    // One thread per folder adds here, so the list is locked.
                    synchronized (folderBeans) {
                        folderBeans.add(folderBean);
                        // The copy is taken under the lock, so a concurrent add or clear cannot
                        // change it halfway through.
                        mFolderData.postValue(new ArrayList<>(folderBeans));
                    }
                }

            }
        }).start();
    }
}
