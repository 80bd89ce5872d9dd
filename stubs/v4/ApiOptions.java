// Stands in for Play services' Api.ApiOptions.
package v4;

public class ApiOptions {
}
