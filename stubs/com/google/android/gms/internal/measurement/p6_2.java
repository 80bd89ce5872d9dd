// Stand-in for a measurement/dagger-android exception type under the name the code uses (InvalidInjectorBindingException with a kind)
package com.google.android.gms.internal.measurement;

public class p6_2 extends RuntimeException {
    public p6_2(String message, Throwable cause, int kind) {
        super(message, cause);
    }

    public p6_2(int kind) {
    }
}
