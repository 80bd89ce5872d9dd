// Stand-in for the install referrer service interface under its shrunk name
package com.google.android.gms.internal.measurement;

public interface c0_2 {
}
