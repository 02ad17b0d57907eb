/*
 * Carries a count and three strings through a Parcel so a notification entry can be passed between
 * components. writeToParcel and the Parcel constructor must list the fields in the same order. The
 * count has a setter but no getter, so outside the parcel round trip it is write-only.
 */
package com.ixvafen.cleaner.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Another app's posted notification, sent from NotificationService to NotificationActivity. The
 * title holds the notification key, used to cancel it.
 */
public class NotificationBean implements Parcelable {
    private int count;
    private String title;
    private String packageName;
    private String content;

    public NotificationBean() {
    }

    /**
     * The read order is count as an int, then title, packageName and content as strings. It must
     * match writeToParcel, or the values land in the wrong fields; a null string comes back as
     * null.
     */
    protected NotificationBean(Parcel in) {
        count = in.readInt();
        title = in.readString();
        packageName = in.readString();
        content = in.readString();
    }

    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeString(packageName);
        dest.writeString(content);
    }

    /**
     * No getter exists for count; its value is reachable only after a parcel round trip, through
     * the private field.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
