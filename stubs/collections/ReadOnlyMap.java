// Stands in for Guava's ImmutableMap as media3's ServerSideAdInsertionMediaSource passes it.
package collections;

public class ReadOnlyMap {
}
