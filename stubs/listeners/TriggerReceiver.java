// Stand-in for the measurement trigger broadcast receiver (play-services-measurement-impl, obfuscated)
package listeners;

public class TriggerReceiver extends android.content.BroadcastReceiver {
    public TriggerReceiver(measurement.MeasurementRuntime runtime) {
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
