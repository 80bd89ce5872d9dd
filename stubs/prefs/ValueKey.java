// Stands in for androidx.datastore's Preferences.Key under the name the code uses (not on the class path; no job reaches it).
package prefs;

public final class ValueKey {
}
