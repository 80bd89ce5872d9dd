// Stand-in for the measurement consent settings (play-services-measurement-impl, obfuscated)
package measurement;

public class ConsentSettings {
    public final int source;

    public ConsentSettings(java.util.EnumMap statuses, int source) {
        this.source = source;
    }

    public ConsentSettings(int source) {
        this.source = source;
    }

    public static boolean isHigherPrecedence(int source, int current) {
        return source <= current;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
