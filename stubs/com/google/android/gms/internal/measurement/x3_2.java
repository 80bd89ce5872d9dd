// Stands in for the measurement SDK's proto entity under the name the code uses (merged into Utils; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class x3_2 {
    public abstract int x();

    public abstract boolean r();

    public abstract String s();

    public abstract boolean v();

    public abstract Double w();

    public abstract boolean t();

    public abstract Boolean u();

    public abstract List<x3_2> p();

    public abstract String q();
}
