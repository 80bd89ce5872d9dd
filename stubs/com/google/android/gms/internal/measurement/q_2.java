// Stands in for the measurement SDK's string value under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

public class q_2 extends n_2 {
    public final String value;

    public q_2(String value) {
        this.value = value;
    }

    @Override
    public String f() {
        return value;
    }
}
