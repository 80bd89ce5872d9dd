// Stand-in for the measurement event logger (play-services-measurement-impl, obfuscated)
package j5;

public class t2_2 {
    public Object t;

    /**
     * Empty here; events are dropped unlogged.
     */
    public void p(String origin, String name, android.os.Bundle params, boolean a, boolean b, long timestamp) {
    }

    public void v(long timeMillis, Object value, String origin, String name) {
    }

    public void s(long timeMillis, android.os.Bundle params, String origin, String name) {
    }
}
