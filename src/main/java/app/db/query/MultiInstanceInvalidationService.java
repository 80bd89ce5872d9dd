/*
 * Binder interface known only by its descriptor token; it declares no calls.
 */
package app.db.query;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
