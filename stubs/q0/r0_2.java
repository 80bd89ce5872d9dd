// Stand-in for androidx.core's ViewCompat under the name the code uses
package q0;

public class r0_2 {
    public static java.util.WeakHashMap a;
}
