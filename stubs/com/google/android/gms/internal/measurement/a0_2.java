// Stand-in for the install referrer service proxy under the name the code uses
package com.google.android.gms.internal.measurement;

public class a0_2 extends x_2 implements c0_2 {
}
