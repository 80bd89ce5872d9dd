// Stand-in for a shrunk certificate entry kept in pairs
package certs;

public class CertificateEntry {
}
