/*
 * An immutable value holder: both byte counts are fixed at construction and read back unchanged
 * through the getters.
 */
package data;

/**
 * Total and available bytes of one storage volume.
 */
public class StorageInfo {
    private final long total;
    private final long available;

    public StorageInfo(long total, long available) {
        this.total = total;
        this.available = available;
    }

    public long getTotal() {
        return total;
    }

    public long getAvailable() {
        return available;
    }
}
