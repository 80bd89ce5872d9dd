// Stand-in for androidx.fragment's FragmentManager internals (private there)
package fragment;

public class FragmentManager {
    public java.util.ArrayDeque<Object> launchedFragments = new java.util.ArrayDeque<>();
    public Store fragmentStore;

    public static class Store {
        /**
         * Always null; androidx searches active fragments.
         */
        public androidx.fragment.app.Fragment findFragmentByWho(String who) {
            return null;
        }
    }
}
