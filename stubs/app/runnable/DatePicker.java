// Stand-in for Leanback's DatePicker with the private members its bounds update uses
package app.runnable;

public class DatePicker {
    public static int[] U = new int[3];
    public int M;
    public int L;
    public int N;
    public java.util.List u;
    public java.util.List t;
    public java.util.Calendar Q;
    public java.util.Calendar R;
    public java.util.Calendar S;

    public void a(int column, app.picker.PickerRange range) {
    }
}
