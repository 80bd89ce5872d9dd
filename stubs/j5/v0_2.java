// Stand-in for the measurement log manager (play-services-measurement-impl, obfuscated)
package j5;

public class v0_2 {
    public t0_2 y;
    public t0_2 z;
    public t0_2 A;
    public t0_2 B;
    public t0_2 C;
    public t0_2 D;
    public t0_2 E;
    public t0_2 F;
    public t0_2 G;

    public String u() {
        return "FA";
    }
}
