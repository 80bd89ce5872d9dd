// Stand-in for the measurement utilities component (play-services-measurement-impl, obfuscated)
package measurement;

public class MeasurementUtils extends component.BaseComponent {
    public final java.util.concurrent.atomic.AtomicLong randomSeed = new java.util.concurrent.atomic.AtomicLong();

    public static boolean isReceiverEnabled(android.content.Context context) {
        return false;
    }

    public static boolean isServiceEnabled(android.content.Context context) {
        return false;
    }

    public boolean checkEventName(String kind, String name) {
        return false;
    }

    public boolean isDebugPackage(String packageName, String debugPackage) {
        return false;
    }

    public long getTriggerSupport() {
        return 0L;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public void deliverResult(com.google.android.gms.internal.measurement.n0_2 receiver, long value) {
    }
}
