// Stand-in for Glide's HardwareConfigState
package flags;

public class FlagHolder {
    private static final FlagHolder INSTANCE = new FlagHolder();
    public final java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean();

    public static FlagHolder getInstance() {
        return INSTANCE;
    }
}
