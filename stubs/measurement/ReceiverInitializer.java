// Stand-in for the measurement receiver component (play-services-measurement-impl, obfuscated)
package measurement;

public class ReceiverInitializer extends component.BaseComponent {
    public ReceiverInitializer(MeasurementRuntime runtime) {
        super(runtime);
    }
}
