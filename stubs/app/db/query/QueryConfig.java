// Stand-in for the configuration object a renamed Room query-builder lambda receives (no member is called)
package app.db.query;

public final class QueryConfig {
}
