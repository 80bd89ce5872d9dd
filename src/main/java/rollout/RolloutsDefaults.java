/*
 * Holds one shared instance, DEFAULT, which RolloutItem's static block registers under
 * ignoredTypes for both rollout types.
 */
package rollout;

import java.util.Collections;
import java.util.Map;

public final class RolloutsDefaults {
    public static final RolloutsDefaults DEFAULT = new RolloutsDefaults();

    static {
        Map<String, Object> booleanDefaults = Collections.emptyMap();
        Map<String, Object> doubleDefaults = Collections.emptyMap();
        Map<String, Object> longDefaults = Collections.emptyMap();
        Map<String, Object> objectDefaults = Collections.emptyMap();
        Map<String, Object> otherDefaults = Collections.emptyMap();
        Map<String, Object> stringDefaults = Collections.emptyMap();
    }
}
