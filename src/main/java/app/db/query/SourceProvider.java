/*
 * Anything that can hand out a source.Source when asked.
 */
package app.db.query;

public interface SourceProvider {
    source.Source getSource();
}
