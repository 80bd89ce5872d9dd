// Stand-in for the measurement preference store (play-services-measurement-impl, obfuscated)
package j5;

public class e1_2 {
    public StringPref P;
    public LongPref Q;
    public BooleanPref E;
    public LongPref I;
    public LongPref J;
    public StringPref O;

    public boolean u(long timeMillis) {
        return false;
    }

    /**
     * Writes are dropped; reads give false, null or zero, unlike persisted preferences.
     */
    public static class BooleanPref {
        public boolean a() {
            return false;
        }

        public void b(boolean value) {
        }
    }

    public static class StringPref {
        public void d(String value) {
        }

        public String c() {
            return null;
        }
    }

    public static class LongPref {
        public long a() {
            return 0L;
        }

        public void b(long value) {
        }
    }
}
