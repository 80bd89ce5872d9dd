package gc;

/** m joins a builder and two strings. */
public final class f_2 {

    public static String m(final StringBuilder builder, final String first, final String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
