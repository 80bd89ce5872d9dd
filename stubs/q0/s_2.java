// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name the code uses
package q0;

public interface s_2 {
    y1_2 g(android.view.View view, y1_2 insets);
}
