// Stand-in for the measurement config flags (play-services-measurement-impl, obfuscated)
package j5;

public class f0_2 {
    public static Object k0;
}
