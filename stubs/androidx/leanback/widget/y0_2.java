// Stand-in for Leanback's ViewsStateBundle under its shrunk name
package androidx.leanback.widget;

public class y0_2 {
    public Object c;
}
