// Stand-in for the measurement consent status enum (play-services-measurement-impl, obfuscated)
package j5;

public enum a2_2 {
    UNINITIALIZED
}
