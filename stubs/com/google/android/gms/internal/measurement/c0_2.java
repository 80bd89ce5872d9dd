// Stand-in for the install referrer service interface under the name the code uses
package com.google.android.gms.internal.measurement;

public interface c0_2 {
}
