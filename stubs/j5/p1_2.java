// Stand-in for the Firebase Analytics measurement runtime (play-services-measurement-impl, obfuscated; no job reaches it)
package j5;

public class p1_2 {
    public n1_2 y;
    public e1_2 w;
    public v0_2 x;
    public Object C;
    public Config v;
    public t2_2 E;

    public static void l(Object component) {
    }

    public Config r() {
        return v;
    }

    public static void m(Object component) {
    }

    public static void k(Object component) {
    }

    public boolean e() {
        return false;
    }

    public static class Config {
        public long r(String appId, Object flag) {
            return 0L;
        }

        public void p() {
        }
    }
}
