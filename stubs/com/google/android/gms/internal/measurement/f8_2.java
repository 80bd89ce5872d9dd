// Stands in for a Play services measurement flags interface.
package com.google.android.gms.internal.measurement;

public interface f8_2 {
}
