package bean;

import android.graphics.drawable.Drawable;

/**
 * A running (or recently used) app. The checked flag, read as isChecked or isSelected, starts true:
 * nothing unchecks a row, so a clean kills every listed app.
 */
public class AppProcessBean {
    private final String processName;
    private final int pid;
    private final int uid;
    private Drawable icon;
    private String name;
    private long memorySize;
    private boolean systemApp;
    private boolean launchable;
    private boolean checked = true;

    public AppProcessBean(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }

    // The process name given to the constructor; callers strip a ":suffix" themselves.
    public String getPackageName() {
        return processName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getAppName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setLaunchable(boolean launchable) {
        this.launchable = launchable;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return checked;
    }
}
