// Stands in for Play services' feature constants of the measurement API.
package featuredefs;

public final class KnownFeatures {
    public static final features.ApiFeature PRIMARY = new features.ApiFeature();
}
