// Stand-in for androidx.core's WindowInsetsCompat.Impl under the name the code uses
package q0;

public class w1_2 {
    public boolean m() {
        return false;
    }
}
