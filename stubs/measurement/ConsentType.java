// Stand-in for the measurement consent types (play-services-measurement-impl, obfuscated)
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
