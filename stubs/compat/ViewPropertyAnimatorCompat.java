// Stand-in for androidx.core's ViewPropertyAnimatorCompat as AppCompat's inlined action-mode code uses it
package compat;

public class ViewPropertyAnimatorCompat {
    public final android.view.View view;

    public ViewPropertyAnimatorCompat(android.view.View view) {
        this.view = view;
    }

    public void cancel() {
    }

    public void alpha(float value) {
    }

    public void setListener(Object listener) {
    }
}
