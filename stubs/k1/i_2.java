// Stand-in for the emoji2 TextView helper under the name the code uses
package k1;

public class i_2 {
    public i_2(android.widget.TextView textView) {
    }
}
