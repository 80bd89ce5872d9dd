// Stands in for ics-openvpn's OpenVPNService (not served): the VPN service's state and its "connectionState" broadcast.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** No tunnel is made: the service only keeps and reports the state the stand-in engine is in. */
public class OpenVPNService extends VpnService {

    /** The last state reported. */
    public static String V = "";

    public static Context context;

    /** Keeps the state and broadcasts it as action "connectionState" with extra "state", as the app listens for it. */
    public static void sendMessage(String state) {
        V = state;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("connectionState").putExtra("state", state));
        }
    }

    /** The engine has stopped. */
    public final void H() {
        if (OpenVPNThread.vpnService == this) OpenVPNThread.vpnService = null;
        sendMessage("DISCONNECTED");
    }
}
