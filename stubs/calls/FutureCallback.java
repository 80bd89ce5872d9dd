// Stands in for Play services' TaskApiCall built from a builder.
package calls;

public class FutureCallback {
    public FutureCallback(builders.CallBuilder builder, features.ApiFeature[] features, boolean autoResolveMissingFeatures) {
    }
}
