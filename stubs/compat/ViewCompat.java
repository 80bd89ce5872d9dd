// Stand-in for androidx.core ViewCompat's private animator map, used by AppCompat's inlined action-mode code
package compat;

public class ViewCompat {
    public static java.util.WeakHashMap animatorMap;

    public static ViewPropertyAnimatorCompat animate(android.view.View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
