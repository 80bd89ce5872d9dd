// Stand-in for the measurement runtime start arguments (play-services-measurement-impl, obfuscated)
package measurement;

public class ReferrerDetails {
    public com.google.android.gms.internal.measurement.v0_2 params;
    public long version;
}
