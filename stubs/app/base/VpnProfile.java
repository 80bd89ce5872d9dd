// Stands in for ics-openvpn's VpnProfile (its id and version).
package app.base;

public class VpnProfile {
    public java.util.UUID uuid;
    public int version;
}
