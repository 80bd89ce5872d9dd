// Stands in for Play services' Api.ApiOptions, which R8 merged with a DAO name.
package v4;

public class LiveHistoryDao {
}
