// Stands in for Play services measurement's config flags (each read with b()).
package com.google.android.gms.internal.measurement;

public class i7 {
    public static final i7 l = new i7("");
    public static final i7 M = new i7("");
    public static final i7 o0 = new i7(0L);
    public static final i7 r = new i7(0L);
    public static final i7 A = new i7(0L);
    public final Object value;

    public i7(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
