// Stand-in for Leanback's ViewsStateBundle under the name the code uses
package androidx.leanback.widget;

public class y0_2 {
    public Object c;
}
