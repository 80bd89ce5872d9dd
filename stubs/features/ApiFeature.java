// Stands in for Play services' Feature.
package features;

public class ApiFeature {
}
