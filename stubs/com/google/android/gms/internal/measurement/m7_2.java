// Stands in for a Play services measurement phenotype flag supplier (t.s.s is its current flags object).
package com.google.android.gms.internal.measurement;

public class m7_2 {
    public static final m7_2 t = new m7_2();
    public final m7_2 s = this;
}
