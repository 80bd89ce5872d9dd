// Stands in for threetenbp's ZoneRulesInitializer state (its "initialized" flag and the initializer set).
package lock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LockCategoryListener {

    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final AtomicReference initializer = new AtomicReference();
}
