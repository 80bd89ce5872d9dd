// Stands in for Play services' Api.ClientKey.
package keys;

public class ClientTag {
    public ClientTag(int kind) {
    }
}
