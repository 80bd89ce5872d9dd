// Stand-in for androidx.core's AccessibilityViewCommand under the name the code uses
package n0;

public interface a_2 {
    boolean a(android.view.View view);
}
