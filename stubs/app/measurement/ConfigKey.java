// Stand-in for a measurement config flag (play-services-measurement-impl, obfuscated)
package app.measurement;

public class ConfigKey {
    public Object get(Object context) {
        return 0L;
    }
}
