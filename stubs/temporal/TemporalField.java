// Stands in for ThreeTen's TemporalField.
package temporal;

public interface TemporalField {
}
