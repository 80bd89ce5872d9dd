// Stands in for Room's connection pool release (static b in the code) under the name the code uses.
package f2;

public class q0_2 {
    public static void b(q0_2 pool) {
    }
}
