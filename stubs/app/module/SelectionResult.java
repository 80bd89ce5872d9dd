// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package app.module;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
