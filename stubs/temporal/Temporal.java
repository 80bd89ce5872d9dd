// Stands in for ThreeTen's Temporal as the renamed chrono copies use it.
package temporal;

public interface Temporal extends TemporalAccessor {
    boolean isSupported(TemporalField field);
}
