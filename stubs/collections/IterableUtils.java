// Stands in for Kotlin's collectionSizeOrDefault(10) as the merged day-selector lambda in ui.live.ClickActionHandler calls it; no job reaches it.
package collections;

import java.util.Collection;

public class IterableUtils {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
