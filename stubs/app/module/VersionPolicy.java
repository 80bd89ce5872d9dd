// Stands in for Play services' DynamiteModule.VersionPolicy.
package app.module;

public interface VersionPolicy {
    SelectionResult selectVersion(android.content.Context context, String moduleId, VersionSource versions);
}
