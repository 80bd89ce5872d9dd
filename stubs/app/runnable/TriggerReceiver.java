// Stand-in for the measurement trigger receiver (play-services-measurement-impl, obfuscated)
package app.runnable;

public class TriggerReceiver {
    public Object host;
}
