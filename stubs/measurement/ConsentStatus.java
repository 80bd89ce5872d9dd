// Stand-in for the measurement consent status values (play-services-measurement-impl, obfuscated)
package measurement;

public enum ConsentStatus {
    UNINITIALIZED
}
