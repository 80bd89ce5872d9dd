// Stands in for the measurement SDK's map value under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class k_2 extends n_2 {
    public final HashMap s = new HashMap();

    public void c(String key, n_2 value) {
        s.put(key, value);
    }

    public n_2 b(String key) {
        return s.containsKey(key) ? (n_2) s.get(key) : n_2.c;
    }
}
