package bean;

import com.ixvafen.cleaner.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of found files with their total size as text; getFiles and getFileBeans give the same
 * ArrayList.
 */
public class FolderBean {
    private String name;
    private String size;
    private ArrayList<FileBean> files = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public List<FileBean> getFileBeans() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = new ArrayList<>(files);
    }
}
