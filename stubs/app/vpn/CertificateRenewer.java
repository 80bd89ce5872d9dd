// Stand-in for ics-openvpn's DeviceStateReceiver (ics-openvpn has no artifact)
package app.vpn;

public class CertificateRenewer {
    public int state;
    public int nextState;
    public Object connection;

    public int currentState() {
        return state;
    }
}
