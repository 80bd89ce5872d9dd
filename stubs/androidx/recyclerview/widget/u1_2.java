// Stands in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem under the name the code uses (s is its position).
package androidx.recyclerview.widget;

public class u1_2 {
    public int s;
}
