// Stand-in for the install referrer service proxy under its shrunk name
package com.google.android.gms.internal.measurement;

public class a0_2 extends x_2 implements c0_2 {
}
