package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

import bean.FormattedSize;
import data.StorageInfo;

/**
 * Memory and storage figures in bytes, and sizes as text with two decimals in 1024 steps, e.g.
 * "1.50 MB".
 */
public class SystemStats {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static FormattedSize toSizeInfo(long bytes) {
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new FormattedSize(String.format(Locale.US, "%.2f", value), UNITS[unit]);
    }

    public static String formatSize(long bytes) {
        FormattedSize size = toSizeInfo(bytes);
        return size.getSize() + " " + size.getUnit();
    }

    public static StorageInfo getInternalStorageInfo(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return new StorageInfo(statFs.getTotalBytes(), statFs.getAvailableBytes());
    }

    // Only a removable primary volume is apart from the data partition; the emulated one shares it
    // and would be counted twice.
    public static StorageInfo getExternalStorageInfo() {
        if (!Environment.isExternalStorageRemovable()
                || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return new StorageInfo(statFs.getTotalBytes(), statFs.getAvailableBytes());
    }
}
