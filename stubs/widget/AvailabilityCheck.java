// Stand-in for an unidentified library's availability check
package widget;

public interface AvailabilityCheck {
    boolean isAvailable();
}
