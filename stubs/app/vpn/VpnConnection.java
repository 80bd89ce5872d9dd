// Stand-in for ics-openvpn's OpenVpnManagementThread (ics-openvpn has no artifact)
package app.vpn;

public class VpnConnection {
    public Object listener;

    public void onStateChanged(int state) {
    }

    public void setProxy(boolean enabled, String host, int type, String port) {
    }
}
