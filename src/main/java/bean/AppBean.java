package bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app. Selected and locked are one flag: the lock list draws "selected" and restores
 * "locked".
 */
public class AppBean {
    private Drawable icon;
    private String name;
    private String packageName;
    private boolean userApp;
    private long cacheSize;
    private long totalSize;
    private long installTime;
    private long updateTime;
    private boolean locked;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    // Total size in bytes
    public long getSize() {
        return totalSize;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // Install time in epoch milliseconds
    public long getTime() {
        return installTime;
    }

    public boolean isSelected() {
        return locked;
    }

    public void setSelected(boolean selected) {
        locked = selected;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
