// Stands in for Play services' Api.AbstractClientBuilder.
package api;

public class ClientBuilder {
}
