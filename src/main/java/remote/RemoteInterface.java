/*
 * Minimal IInterface that keeps a binder and its descriptor string, and returns the binder
 * unchanged from asBinder.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteInterface implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public RemoteInterface(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
