// Stands in for the measurement SDK's list value under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class d_2 extends n_2 {
    public final ArrayList<n_2> values = new ArrayList<>();

    public int m() {
        return values.size();
    }

    public n_2 n(int index) {
        return values.get(index);
    }

    public void o(int index, n_2 value) {
        values.add(index, value);
    }
}
