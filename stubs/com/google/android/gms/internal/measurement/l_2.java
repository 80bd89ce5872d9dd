// Stands in for the other of the measurement SDK's two valueless script values as R8 named it (no job reaches it).
package com.google.android.gms.internal.measurement;

public class l_2 extends n_2 {
}
