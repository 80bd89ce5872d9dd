// Stands in for an unidentified library type that ReceiverRegistrar's abstract computeOffset takes (nothing implements or calls it).
package callback;

public interface OffsetSource {
}
