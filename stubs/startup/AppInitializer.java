// Stands in for ThreeTenABP's AndroidThreeTen (its "initialized" flag), inlined in QuickPlayerApp.onCreate.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean();
}
