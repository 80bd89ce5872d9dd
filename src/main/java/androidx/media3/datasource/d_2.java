/*
 * Routes each test to one of three static checks in e_2, chosen by the constructor's number: 0
 * takes a map entry, and other values take a string.
 */
package androidx.media3.datasource;

import java.util.Map;

import com.google.common.base.Predicate;

public final class d_2 implements Predicate {
    public final int s;

    public d_2(int s) {
        this.s = s;
    }

    @Override
    public final boolean apply(Object o) {
        switch (this.s) {
            default: {
                return e_2.a((String) o);
            }
            case 1: {
                return e_2.c((String) o);
            }
            case 0: {
                return e_2.b((Map.Entry) o);
            }
        }
    }
}
