// Stand-in for the measurement install-referrer client (play-services-measurement-impl, obfuscated)
package j5;

public class f2_2 {
}
