// Stand-in for Leanback's BaseGridView under its shrunk name
package androidx.leanback.widget;

public class g_2 {
    public void setSelectedPosition(int position) {
    }
}
