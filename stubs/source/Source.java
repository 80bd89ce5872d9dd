// Stands in for an unidentified library's Source type that SourceProvider hands out (unreferenced).
package source;

public interface Source {
}
