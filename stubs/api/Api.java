// Stands in for Play services' Api (a client builder and its key).
package api;

public class Api {
    public Api(Object clientBuilder, Object clientKey) {
    }
}
