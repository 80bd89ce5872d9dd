// Stand-in for a measurement event-dispatch task (play-services-measurement-impl, obfuscated)
package j5;

public class w1_2 implements Runnable {
    public w1_2(Object owner, String appId, String name, android.os.Bundle params) {
    }

    @Override
    public void run() {
    }
}
