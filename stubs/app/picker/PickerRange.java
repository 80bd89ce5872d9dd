// Stand-in for Leanback's PickerColumn
package app.picker;

public class PickerRange {
    public int min;
    public int max;
    public int current;
}
