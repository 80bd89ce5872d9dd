// Stand-in for the measurement worker scheduler (play-services-measurement-impl, obfuscated)
package j5;

public class n1_2 {
    public void k() {
    }

    public void t(Runnable task) {
    }
}
