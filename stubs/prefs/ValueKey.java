// Stands in for androidx.datastore's Preferences.Key as the decompiler named it (not on the class path; no job reaches it).
package prefs;

public final class ValueKey {
}
