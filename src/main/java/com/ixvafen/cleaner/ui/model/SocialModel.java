/*
 * Gathers every non-empty file under a directory on a background thread and publishes the list on
 * one of five LiveData fields, chosen by a type code. getFiles starts the thread, collectFiles
 * walks the tree depth-first, and the switch routes the result. Calls share no state, since each
 * one builds and posts its own list.
 */
package com.ixvafen.cleaner.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvafen.cleaner.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SocialModel extends ViewModel {

    /**
     * These codes only pick which LiveData receives the result; every type collects the same
     * files.
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    public static final int DOC_TYPE = 2;
    public static final int RADIO_TYPE = 3;
    public static final int CACHE_TYPE = 4;


    public MutableLiveData<List<FileBean>> mCacheFileBeans = new MutableLiveData<>();
    public MutableLiveData<List<FileBean>> mImageFileBeans = new MutableLiveData<>();
    public MutableLiveData<List<FileBean>> mVideoFileBeans = new MutableLiveData<>();
    public MutableLiveData<List<FileBean>> mRadioFileBeans = new MutableLiveData<>();
    public MutableLiveData<List<FileBean>> mDocumentFileBeans = new MutableLiveData<>();


    /**
     * Adds every non-empty file under the tree regardless of extension.
     */
    private void collectFiles(File file, List<FileBean> fileBeans) {
        // A null from listFiles (not a directory, or unreadable) and an empty folder both end this
        // branch.
        File[] files = file.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                collectFiles(files[i], fileBeans);
            } else {
                File subFile = new File(files[i].getPath());
                if (subFile.length() > 0) {
                    FileBean fileBean = new FileBean();
                    fileBean.setName(subFile.getName());
                    fileBean.setSize(subFile.length());
                    fileBean.setPath(files[i].getPath());
                    fileBeans.add(fileBean);
                }
            }
        }
    }

    public void getFiles(String path, int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<FileBean> fileBeans = new ArrayList<>();
                File file = new File(path);
                // A missing path or a plain file still reaches the switch and posts an empty list.
                if (file.exists() && file.isDirectory()) {
                    collectFiles(file, fileBeans);
                }

                // A type outside 0 to 4 matches no case, so the list is dropped and nothing is
                // posted.
                switch (type) {
                    case IMAGE_TYPE:
                        // postValue hands the list to the main thread; if two scans of the same
                        // type finish close together, observers may see only the later list.
                        mImageFileBeans.postValue(fileBeans);
                        break;
                    case VIDEO_TYPE:
                        mVideoFileBeans.postValue(fileBeans);
                        break;
                    case DOC_TYPE:
                        mDocumentFileBeans.postValue(fileBeans);
                        break;
                    case RADIO_TYPE:
                        mRadioFileBeans.postValue(fileBeans);
                        break;
                    case CACHE_TYPE:
                        mCacheFileBeans.postValue(fileBeans);
                        break;
                }
            }
        }).start();
    }
}
