// Stands in for the measurement SDK's function value under the name the code uses (merged into Utils; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class o_2 extends n_2 {
    public final String name;
    public final List values;

    public o_2(String name, List values) {
        this.name = name;
        this.values = values;
    }
}
