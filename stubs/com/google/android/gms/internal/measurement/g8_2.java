// Stands in for a Play services measurement phenotype flag (a.b() reads it).
package com.google.android.gms.internal.measurement;

public class g8_2 {
    public static final g8_2 a = new g8_2();

    public Object b() {
        return Boolean.FALSE;
    }
}
