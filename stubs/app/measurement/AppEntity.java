// Stand-in for the measurement app entity (play-services-measurement-impl, obfuscated)
package app.measurement;

public class AppEntity {
}
