// Stand-in for androidx.datastore's preferences serializer class named in a corruption handler (no member is called)
package prefs;

public final class PreferencesStore {
}
