// Stand-in for the measurement consent helpers (play-services-measurement-impl, obfuscated)
package j5;

public class d2_2 {
    public static a2_2 e(char code) {
        return a2_2.UNINITIALIZED;
    }
}
