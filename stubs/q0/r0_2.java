// Stand-in for androidx.core's ViewCompat under its shrunk name
package q0;

public class r0_2 {
    public static java.util.WeakHashMap a;
}
