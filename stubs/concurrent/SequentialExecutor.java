// Stand-in for Guava's SequentialExecutor (package-private in Guava) as its worker reads it
package concurrent;

public class SequentialExecutor {
    public static final java.util.logging.Logger log = java.util.logging.Logger.getLogger(SequentialExecutor.class.getName());
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public int state = 1;
    public long runCount;
}
