/*
 * Immutable pair of long values with no check that start precedes end.
 */
package app.vpn.certs;

public final class Range {
    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
