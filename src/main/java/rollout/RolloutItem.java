/*
 * Base type for rollout values. Its static block runs once, on first use of this class or a
 * subclass. It builds a ConverterRegistry, maps both RolloutItem and RolloutAssignment to
 * RolloutsDefaults.DEFAULT in ignoredTypes, and removes any converter held for either type.
 */
package rollout;

import app.converter.ConverterRegistry;

public abstract class RolloutItem {
    public static final int VERSION;

    static {
        VERSION = 0;
        final ConverterRegistry converterRegistry = new ConverterRegistry();
        final RolloutsDefaults default1 = RolloutsDefaults.DEFAULT;
        converterRegistry.ignoredTypes.put(RolloutItem.class, default1);
        converterRegistry.converters.remove(RolloutItem.class);
        converterRegistry.ignoredTypes.put(RolloutAssignment.class, default1);
        converterRegistry.converters.remove(RolloutAssignment.class);
    }
}
