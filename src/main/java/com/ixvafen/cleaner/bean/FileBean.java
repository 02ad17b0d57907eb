/*
 * Holds one file's name, path, size, a boolean flag and an optional icon, filled through plain
 * setters. The Parcelable constructor and writeToParcel carry the four non-icon fields in one
 * fixed order, so a list of these can cross activity boundaries.
 */
package com.ixvafen.cleaner.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A found file. Travels in ArrayList extras; the icon cannot be parcelled and stays behind.
 */
public class FileBean implements Parcelable {
    private String name;
    private String path;
    private long size;
    // APKCleanActivity uses it as "package already installed"
    private boolean selected;
    /**
     * Parcel ignores the transient keyword; the icon is absent from the parcel only because
     * writeToParcel skips it, so it is null after unparcelling.
     */
    private transient Drawable icon;

    public FileBean() {
    }

    /**
     * The reads must mirror writeToParcel exactly: name, path, size, then the flag as one byte.
     * Changing the order on one side only would shift every later field.
     */
    protected FileBean(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        // Any non-zero byte reads as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
