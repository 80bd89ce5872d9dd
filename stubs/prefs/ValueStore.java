// Stands in for androidx.datastore's MutablePreferences (its map of values) under the name the code uses (not on the class path; no job reaches it).
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueStore {
    public final Map<ValueKey, Object> values = new LinkedHashMap<>();
}
