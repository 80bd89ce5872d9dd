// Stands in for a Play services measurement phenotype flag supplier (t.s.s is its current flags object).
package com.google.android.gms.internal.measurement;

public class o9_2 {
    public static final o9_2 t = new o9_2();
    public final o9_2 s = this;
}
