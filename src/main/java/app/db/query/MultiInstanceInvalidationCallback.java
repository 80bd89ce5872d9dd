/*
 * Binder interface with one call that sends an array of strings to the remote side, identified by
 * DESCRIPTOR.
 */
package app.db.query;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] strArr) throws RemoteException;
}
