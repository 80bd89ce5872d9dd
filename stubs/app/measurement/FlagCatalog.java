// Stands in for Play services measurement's list of config flags.
package app.measurement;

public final class FlagCatalog {
    public static final java.util.List entries = new java.util.ArrayList();
}
