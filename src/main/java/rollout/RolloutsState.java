/*
 * Value wrapper around a set of RolloutAssignment; two states are equal exactly when their sets
 * are equal.
 */
package rollout;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet<RolloutAssignment> rolloutAssignments;

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RolloutsState) {
            return rolloutAssignments.equals(((RolloutsState)object).rolloutAssignments);
        }
        return false;
    }

    public final int hashCode() {
        // Equal sets give equal hashes, so XOR with the constant 1000003 keeps hashCode consistent
        // with equals.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }

    /**
     * The given set is stored itself, so later changes to it alter this state's equality and hash.
     */
    public RolloutsState(final HashSet<RolloutAssignment> set) {
        rolloutAssignments = set;
    }
}
