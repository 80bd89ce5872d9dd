// Stand-in for Leanback's SearchBar focus runnable holder under the name the code uses
package androidx.leanback.widget;

public class h0_2 {
    public Object b;
}
