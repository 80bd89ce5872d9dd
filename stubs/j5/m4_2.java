// Stand-in for the measurement service host (play-services-measurement-impl, obfuscated)
package j5;

public class m4_2 {
    public p1_2 D;

    public n1_2 b() {
        return null;
    }
}
