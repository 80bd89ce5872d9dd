// Stands in for androidx.datastore's MutablePreferences under the name the code uses (a() its map, b.t its frozen flag).
package g1;

public class b_2 {
    public final java.util.Map map;
    public final g3.c_2 b = new g3.c_2();

    public b_2(boolean startFrozen) {
        this(new java.util.LinkedHashMap(), startFrozen);
    }

    public b_2(java.util.Map map, boolean startFrozen) {
        this.map = map;
        b.t = new java.util.concurrent.atomic.AtomicBoolean(startFrozen);
    }

    public java.util.Map a() {
        return map;
    }
}
