// Stand-in for androidx.core's OnApplyWindowInsetsListener under its shrunk name
package q0;

public interface s_2 {
    y1_2 g(android.view.View view, y1_2 insets);
}
