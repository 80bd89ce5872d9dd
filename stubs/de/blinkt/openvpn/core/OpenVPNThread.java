// Stands in for ics-openvpn's OpenVPNThread (not served): the running service and the engine's process.
package de.blinkt.openvpn.core;

public final class OpenVPNThread {

    public static OpenVPNService vpnService;

    /** The stand-in starts no process, so this stays null. */
    public static Process vpnProcess;

    private OpenVPNThread() {
    }
}
