// Stands in for Play services' Api (a client builder and its key), which R8 merged with a DAO name.
package api;

public class SeriesDao {
    public SeriesDao(Object clientBuilder, Object clientKey) {
    }
}
