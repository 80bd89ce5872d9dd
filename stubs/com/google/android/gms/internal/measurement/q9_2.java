// Stands in for a Play services measurement phenotype flag (a.b() reads it).
package com.google.android.gms.internal.measurement;

public class q9_2 {
    public static final q9_2 a = new q9_2();

    public Object b() {
        return Boolean.FALSE;
    }
}
