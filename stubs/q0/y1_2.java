// Stand-in for androidx.core's WindowInsetsCompat under its shrunk name
package q0;

public class y1_2 {
    public w1_2 a;

    public int d() {
        return 0;
    }
}
