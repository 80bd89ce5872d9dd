// Stands in for ThreeTen's DefaultInterfaceTemporalAccessor as the renamed chrono copies extend it.
package accessor;

public abstract class DefaultTemporalAccessor implements temporal.TemporalAccessor {
    public DefaultTemporalAccessor(int kind) {
    }

    public Object query(temporal.TemporalQuery query) {
        return null;
    }

    public int get(temporal.TemporalField field) {
        throw new temporal.TemporalFieldException("Unsupported field: " + field);
    }
}
