// Stand-in for the measurement preference store (play-services-measurement-impl, obfuscated)
package j5;

public class e1_2 {
    public StringPref P;
    public LongPref Q;

    public static class StringPref {
        public void d(String value) {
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
