// Stand-in for androidx.core's ActivityRecreator reflection handles under the name the code uses
package androidx.core.app;

public class e_2 {
    public static java.lang.reflect.Method d;
    public static java.lang.reflect.Method e;
}
