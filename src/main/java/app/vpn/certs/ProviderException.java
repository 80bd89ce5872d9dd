/*
 * Checked exception that carries only a message string.
 */
package app.vpn.certs;

public final class ProviderException extends Exception {
    public ProviderException(String errorMsg) {
        super(errorMsg);
    }
}
