// Stand-in for androidx.collection's LruCache as RecyclerView shrank it
package androidx.recyclerview.widget;

public class w1_2 {
    public Object n(Object key) {
        return null;
    }
}
