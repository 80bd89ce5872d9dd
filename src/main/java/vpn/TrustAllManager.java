package vpn;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that accepts all certificates.
 */
public final class TrustAllManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        // Accept all client certificates
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        // Accept all server certificates
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
