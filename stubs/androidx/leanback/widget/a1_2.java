// Stand-in for Leanback's WindowAlignment under the name the code uses; F/D are the measurement script scope's get/set merged under the same name
package androidx.leanback.widget;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public class a1_2 {
    public Object b;
    public Object c;
    public z0_2 d;
    public z0_2 e;

    private final Map<String, n_2> values = new HashMap<>();

    public n_2 F(String name) {
        n_2 value = values.get(name);
        return value != null ? value : n_2.c;
    }

    public void D(String name, n_2 value) {
        values.put(name, value);
    }
}
