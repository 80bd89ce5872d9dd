// Stand-in for androidx.databinding's WeakListener reference
package app.binding;

public class CleanableReference extends java.lang.ref.WeakReference<Object> {
    public CleanableReference(Object referent) {
        super(referent);
    }

    public void clean() {
    }
}
