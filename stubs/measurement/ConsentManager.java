// Stand-in for the measurement consent manager (play-services-measurement-impl, obfuscated)
package measurement;

public class ConsentManager extends component.BaseComponent {
    public holder.ConsentSettingsHolder consentState;
    public PrefsChangeListener tcfListener;
    public DeferredTask tcfTask;
    public DeferredTask triggerTask;
    public final java.util.concurrent.atomic.AtomicReference<String> cachedInstanceId = new java.util.concurrent.atomic.AtomicReference<>();
    public app.data.store.EventInterceptor eventInterceptor;

    /**
     * Each consent setter here is empty, so no consent state changes or persists.
     */
    public void setConsent(ConsentSettings settings, boolean persist) {
    }

    public void applyConsent(ConsentSettings settings) {
    }

    public void setDmaConsent(DmaConsent consent, boolean persist) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public void refreshTcf() {
    }

    public void startCollection() {
    }
}
