// Stand-in for the measurement trigger URI registrar (play-services-measurement-impl, obfuscated)
package measurement;

public class FirelogAnalyticsConnector extends component.BaseComponent {
    public Object runtime;
    public boolean registeringTrigger;
    public boolean backgroundRestricted;
    public int triggerRetryDelay;
    public DeferredTask retryTask;
    private final java.util.List pendingTriggerUris = new java.util.ArrayList();

    public java.util.List pendingTriggerUris() {
        return pendingTriggerUris;
    }

    public void registerNextTriggerUri() {
    }
}
