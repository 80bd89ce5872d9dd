// Stands in for a Play services measurement phenotype flag supplier (t.s.s is its current flags object).
package com.google.android.gms.internal.measurement;

public class e8_2 {
    public static final e8_2 t = new e8_2();
    public final e8_2 s = this;
}
