// Stand-in for androidx.core's AccessibilityViewCommand under its shrunk name
package n0;

public interface a_2 {
    boolean a(android.view.View view);
}
