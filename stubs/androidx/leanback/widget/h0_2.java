// Stand-in for Leanback's SearchBar focus runnable holder under its shrunk name
package androidx.leanback.widget;

public class h0_2 {
    public Object b;
}
