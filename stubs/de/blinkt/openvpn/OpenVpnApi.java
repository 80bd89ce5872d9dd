// Stands in for ics-openvpn's OpenVpnApi (not served): starts a connection from an inline .ovpn config.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

/**
 * Connects nowhere: a config that names a client and a remote server is reported WAIT, AUTH (when a username is
 * given), then CONNECTED; any other config ends at once in NOPROCESS, as an engine that could not start.
 */
public final class OpenVpnApi {

    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String inlineConfig, String name, String userName, String password)
            throws RemoteException {
        OpenVPNService.context = context.getApplicationContext();
        boolean client = false;
        boolean remote = false;
        for (String line : inlineConfig.split("\n")) {
            String[] words = line.trim().split("\\s+");
            client |= words[0].equals("client") || words[0].equals("tls-client");
            remote |= words[0].equals("remote") && words.length > 1;
        }
        if (!client || !remote) {
            OpenVPNService.sendMessage("NOPROCESS");
            return;
        }
        OpenVPNThread.vpnService = new OpenVPNService();
        OpenVPNService.sendMessage("WAIT");
        if (userName != null && !userName.isEmpty()) {
            OpenVPNService.sendMessage("AUTH");
        }
        OpenVPNService.sendMessage("CONNECTED");
    }
}
