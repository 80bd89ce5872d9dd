// Stand-in for the measurement binder proxy base under the name the code uses
package com.google.android.gms.internal.measurement;

public class x_2 {
    public android.os.Parcel d() {
        return android.os.Parcel.obtain();
    }

    public android.os.Parcel c(android.os.Parcel data, int code) throws android.os.RemoteException {
        return android.os.Parcel.obtain();
    }
}
