// Stand-in for a measurement phenotype flag check under the name the code uses
package com.google.android.gms.internal.measurement;

public class t8_2 {
    public static void a() {
    }
}
