// Stand-in for the measurement app context holder (play-services-measurement-impl, obfuscated)
package app.measurement;

public class AppContext {
}
