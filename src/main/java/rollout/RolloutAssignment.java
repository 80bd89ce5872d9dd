/*
 * Immutable value for one rollout assignment: rollout id, variant id, parameter key and value, and
 * template version. equals, hashCode and toString all cover the same five fields, so instances can
 * serve as HashSet elements in RolloutsState.
 */
package rollout;

public final class RolloutAssignment extends RolloutItem {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RolloutItem passes this check and is then compared as a RolloutAssignment field by
        // field: strings by equals and the version by value.
        if (!(obj instanceof RolloutItem)) {
            return false;
        }
        RolloutAssignment rolloutAssignment = (RolloutAssignment)((RolloutItem)obj);
        return rolloutId.equals(rolloutAssignment.rolloutId) && variantId.equals(rolloutAssignment.variantId) && parameterKey.equals(rolloutAssignment.parameterKey) && parameterValue.equals(rolloutAssignment.parameterValue) && templateVersion == rolloutAssignment.templateVersion;
    }

    public final int hashCode() {
        // The long version is folded to an int by XOR of its high and low halves (version 5 gives
        // 5). That int is then XORed with a chain that mixes in each string hash by XOR and
        // multiplication by 1000003.
        long l = templateVersion;
        return (int)(l ^ (l >>> 32)) ^ (((((((rolloutId.hashCode() ^ 1000003) * 1000003) ^
        variantId.hashCode()) * 1000003) ^
        parameterKey.hashCode()) * 1000003) ^
        parameterValue.hashCode()) * 1000003;
    }

    public final String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        super();
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
