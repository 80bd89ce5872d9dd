// Stand-in for Leanback's WindowAlignment.Axis under the name the code uses
package androidx.leanback.widget;

public class z0_2 {
    public int i;
    public int j;
    public int k;
}
