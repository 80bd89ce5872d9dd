// Stand-in for the measurement session tracker (play-services-measurement-impl, obfuscated)
package j5;

public class x3_2 {
    public Object t;

    public void k() {
    }

    public void o() {
    }
}
