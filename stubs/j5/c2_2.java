// Stand-in for the measurement consent-type enum (play-services-measurement-impl, obfuscated)
package j5;

public enum c2_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
