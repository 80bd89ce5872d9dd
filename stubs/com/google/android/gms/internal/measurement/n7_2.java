// Stands in for a Play services measurement flags interface.
package com.google.android.gms.internal.measurement;

public interface n7_2 {
}
