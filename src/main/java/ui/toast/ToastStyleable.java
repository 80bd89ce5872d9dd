package ui.toast;

public abstract class ToastStyleable {
    /**
     * CustomToastView reads attributes by index, and each index is a position in this array, so
     * the order must not change.
     */
    public static final int[] attrs = {2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985,
            2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992};
}
