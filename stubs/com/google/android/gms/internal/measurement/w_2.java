// Stands in for the measurement SDK's script command enum under the name the code uses (D0: the commands by id; no job reaches it).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class w_2 {
    public static final HashMap<Integer, w_2> D0 = new HashMap<>();
}
