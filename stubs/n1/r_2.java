// Stand-in for androidx.fragment's FragmentActivity internals (mFragments controller; fragment 1.3.6 keeps them private)
package n1;

public class r_2 {
    public Controller w;

    public static class Controller {
        public void K() {
        }
    }
}
