// Stands in for the measurement SDK's map value as R8 named it (merged into PreferenceUtils; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class k_2 extends n_2 {
    public final HashMap<String, n_2> values = new HashMap<>();

    public void c(String key, n_2 value) {
        values.put(key, value);
    }
}
