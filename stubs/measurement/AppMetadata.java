// Stand-in for the measurement per-app metadata record (play-services-measurement-impl, obfuscated)
package measurement;

public class AppMetadata {
}
