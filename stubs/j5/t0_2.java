// Stand-in for a measurement log sink (play-services-measurement-impl, obfuscated)
package j5;

public class t0_2 {
    public void a(String message) {
    }

    public void b(Object arg, String message) {
    }

    public void c(String message, Object arg1, Object arg2) {
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
    }
}
