// Stand-in for an unidentified library's composed instance
package runtime;

public class ComposedInstance {
    public ComposedInstance(config.Settings settings, reactive.SourceValue value) {
    }
}
