// Stand-in for androidx.core's WindowInsetsCompat under the name the code uses
package q0;

public class y1_2 {
    public w1_2 a;

    public int d() {
        return 0;
    }
}
