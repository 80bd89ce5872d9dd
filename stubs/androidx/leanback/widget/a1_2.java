// Stand-in for Leanback's WindowAlignment under its shrunk name
package androidx.leanback.widget;

public class a1_2 {
    public Object b;
    public Object c;
    public z0_2 d;
    public z0_2 e;
}
