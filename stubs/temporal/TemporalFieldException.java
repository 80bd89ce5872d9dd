// Stands in for ThreeTen's UnsupportedTemporalTypeException.
package temporal;

public class TemporalFieldException extends RuntimeException {
    public TemporalFieldException(String message) {
        super(message);
    }
}
