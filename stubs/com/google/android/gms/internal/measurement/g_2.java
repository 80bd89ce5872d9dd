// Stands in for the measurement SDK's number value under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double a() {
        return value;
    }
}
