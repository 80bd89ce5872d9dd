// Stand-in for the measurement IBundleReceiver under the name the code uses
package com.google.android.gms.internal.measurement;

public interface n0_2 {
    void y(android.os.Bundle bundle) throws android.os.RemoteException;
}
