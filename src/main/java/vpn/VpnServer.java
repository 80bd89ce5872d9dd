package vpn;

/**
 * A single VPN server entry from the native config.
 */
public final class VpnServer {

    public final String name; // display name
    public final String configUrl; // config file URL

    public final String username;
    public final String password;

    public VpnServer(String name, String configUrl, String username, String password) {

        this.name = name;
        this.configUrl = configUrl;
        this.username = username;
        this.password = password;
    }

    public final String getDisplayName(int index) {
        return name != null && !name.isEmpty() ? name : "Server " + (index + 1);
    }
}
