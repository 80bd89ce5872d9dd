// Stands in for Room's connection pool release (R8's static b) under its shrunk name.
package f2;

public class q0_2 {
    public static void b(q0_2 pool) {
    }
}
