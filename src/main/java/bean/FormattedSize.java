package bean;

/**
 * A size split into its number text (getSize and getValue, e.g. "1.50") and unit (e.g. "MB").
 */
public class FormattedSize {
    private final String size;
    private final String unit;

    public FormattedSize(String size, String unit) {
        this.size = size;
        this.unit = unit;
    }

    public String getSize() {
        return size;
    }

    public String getValue() {
        return size;
    }

    public String getUnit() {
        return unit;
    }
}
