// Stands in for ics-openvpn's VpnStatus (not served): the engine's log cache.
package de.blinkt.openvpn.core;

import java.io.File;

public final class VpnStatus {

    private VpnStatus() {
    }

    /** The stand-in engine writes no log, so there is nothing to cache. */
    public static void initLogCache(File cacheDir) {
    }
}
