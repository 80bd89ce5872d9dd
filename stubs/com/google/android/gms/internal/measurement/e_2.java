// Stands in for the measurement SDK's boolean value under the name the code uses (merged into Utils and ReceiverRegistrar; no job reaches it).
package com.google.android.gms.internal.measurement;

public class e_2 extends n_2 {
    public final Boolean value;

    public e_2(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean e() {
        return value;
    }
}
