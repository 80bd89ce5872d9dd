// Stands in for a Play services measurement phenotype flag (b.b() reads it).
package com.google.android.gms.internal.measurement;

public class o7_2 {
    public static final o7_2 b = new o7_2();

    public Object b() {
        return Boolean.FALSE;
    }
}
