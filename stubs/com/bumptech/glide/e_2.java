// Stands in for ics-openvpn's OpenVpnApi.startVpn, EmojiCompat's font provider lookup and a DataStore initializer step, placed together.
package com.bumptech.glide;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.OpenVpnApi;

public final class e_2 {

    /** No downloadable emoji font provider exists here. */
    public static emoji.h0_2 getProvider(String authority) {
        return null;
    }

    public static void connectWithCredentials(Context context, String config, String name, String userName, String password)
            throws RemoteException {
        OpenVpnApi.startVpn(context, config, name, userName, password);
    }

    /** Runs DataStore's initializers against the given initializer API. */
    public static void c(java.util.List initializers, Object api) {
    }
}
