/*
 * Fields are assigned directly and build() checks them once: it throws IllegalStateException
 * unless all four strings are non-null and setMask equals exactly 1, so a zero fetchTime is
 * accepted only when the mask was set.
 */
package rollout;

/** Builds a RolloutAssignment; bit 1 of setMask records that fetchTime was set. */
public final class RolloutItemBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long fetchTime;
    public byte setMask;

    public final RolloutAssignment build() {
        if (setMask != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties of RolloutAssignment");
        }
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, fetchTime);
    }
}
