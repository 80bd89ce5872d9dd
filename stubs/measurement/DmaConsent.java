// Stand-in for the measurement DMA consent record (play-services-measurement-impl, obfuscated)
package measurement;

public class DmaConsent {
    public final java.util.EnumMap statuses;
    public final int source;
    public final String value;

    public DmaConsent(java.util.EnumMap statuses, int source, Boolean isDmaRegion, String cps) {
        this.statuses = statuses;
        this.source = source;
        this.value = cps;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean isDmaRegion, String cps) {
        this(new java.util.EnumMap(ConsentType.class), source, isDmaRegion, cps);
    }

    public static DmaConsent parse(String value) {
        return new DmaConsent((Boolean) null, 100, null, value);
    }

    public static DmaConsent fromBundle(int source, android.os.Bundle bundle) {
        return new DmaConsent((Boolean) null, source, null, null);
    }
}
