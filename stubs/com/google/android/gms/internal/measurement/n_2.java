// Stands in for the measurement SDK's script value type under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 c = new n_2();
    public static final n_2 d = new n_2();
    public static final n_2 j = new n_2();

    public Double a() {
        return Double.NaN;
    }

    public String f() {
        return "";
    }

    public Boolean e() {
        return Boolean.FALSE;
    }
}
