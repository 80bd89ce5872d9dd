// Stand-in for Glide's Preconditions (util) under another name
package checks;

public final class ArgumentChecks {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
