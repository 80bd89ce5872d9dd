// Stand-in for the measurement application binder component (play-services-measurement-impl, obfuscated)
package measurement;

public class ApplicationBinder extends component.BaseComponent {
    public ApplicationBinder(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void initialize() {
    }
}
