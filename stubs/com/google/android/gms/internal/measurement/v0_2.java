// Stand-in for the measurement InitializationParams under the name the code uses
package com.google.android.gms.internal.measurement;

public class v0_2 {
    public long s;
    public android.os.Bundle v;
}
