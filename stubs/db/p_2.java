// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under its shrunk name (c = the simple name)
package db;

public final class p_2 {
    public final Class<?> type;

    public p_2(Class<?> type) {
        this.type = type;
    }

    public static p_2 a(Class<?> type) {
        return new p_2(type);
    }

    public final String c() {
        return type.getSimpleName();
    }
}
