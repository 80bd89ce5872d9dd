// Stand-in for the measurement log-level bridge (play-services-measurement-impl, obfuscated)
package j5;

public class j1_2 extends d3.h_2 {
}
