// Stand-in for Leanback's WindowAlignment.Axis under its shrunk name
package androidx.leanback.widget;

public class z0_2 {
    public int i;
    public int j;
    public int k;
}
