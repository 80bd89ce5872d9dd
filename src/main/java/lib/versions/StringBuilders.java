package lib.versions;

/** Appends two strings to a builder and returns what it holds. */
public final class StringBuilders {

    public static String concat(final StringBuilder builder, final String first, final String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
