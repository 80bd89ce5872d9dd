// Stands in for a Play services measurement flags supplier (t.get()).
package com.google.android.gms.internal.measurement;

public class g7_2 {
    public static final g7_2 t = new g7_2();

    public Object get() {
        return this;
    }
}
