// Stand-in for a certificate entry kept in pairs
package certs;

public class CertificateEntry {
}
