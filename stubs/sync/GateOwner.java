// Stand-in for the owner of a renamed library gate counter (no member is called)
package sync;

public final class GateOwner {
}
