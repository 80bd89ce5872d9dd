// Stands in for the other of the measurement SDK's two valueless script values under the name the code uses (no job reaches it).
package com.google.android.gms.internal.measurement;

public class l_2 extends n_2 {
}
