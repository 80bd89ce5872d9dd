// Stands in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem as R8 named it (s is its position).
package androidx.recyclerview.widget;

public class u1_2 {
    public int s;
}
