// Stand-in for a measurement trigger task (play-services-measurement-impl, obfuscated)
package app.measurement;

public class DelayedRunner implements Runnable {
    public DelayedRunner(ConsentManager manager, int kind) {
    }

    @Override
    public void run() {
    }
}
