// Stand-in for androidx.fragment's FragmentManager internals (launched-fragment queue and fragment store)
package n1;

public class e0_2 {
    public java.util.ArrayDeque C;
    public Store c;

    public static boolean E(int level) {
        return false;
    }

    public static class Store {
        public <T> T j(String who) {
            return null;
        }
    }
}
