/*
 * Static helpers for device identity strings. The MAC of a named network interface is formatted as
 * colon-separated lowercase hex, and fallbackMac makes a random address in the same format for use
 * when none is available.
 */
package device;

import java.net.NetworkInterface;
import java.security.SecureRandom;

public final class DeviceUtils {

    public static boolean isEmpty(String value) {
        // Whitespace-only strings count as empty, as does null.
        return value == null || value.trim().isEmpty();
    }

    /** The hardware address of the named interface as "aa:bb:cc:dd:ee:ff", or "" when there is none. */
    public static String getInterfaceMac(String name) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(name);
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            // A missing interface, an absent address or one that is not six bytes long all give
            // "".
            return mac == null || mac.length != 6 ? "" : format(mac);
        } catch (Exception e) {
            return "";
        }
    }

    /** A random locally administered unicast address. */
    public static String fallbackMac() {
        byte[] mac = new byte[6];
        new SecureRandom().nextBytes(mac);
        // Clears bit 0 (unicast) and sets bit 1 (locally administered); for example, a first byte
        // of 0xAB becomes 0xAA.
        mac[0] = (byte) ((mac[0] & 0xFE) | 0x02);
        return format(mac);
    }

    public static String format(byte[] mac) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (i > 0) builder.append(':');
            // %02x prints a byte as two unsigned hex digits, so (byte) 0xAB prints as "ab" and not
            // as a negative value.
            builder.append(String.format("%02x", mac[i]));
        }
        return builder.toString();
    }
}
