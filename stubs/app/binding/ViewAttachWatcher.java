// Stand-in for androidx.databinding's ViewDataBinding rebind state
package app.binding;

public class ViewAttachWatcher {
    public static java.lang.ref.ReferenceQueue<Object> referenceQueue = new java.lang.ref.ReferenceQueue<>();
    public static android.view.View.OnAttachStateChangeListener attachListener;
    public boolean pending;
    public android.view.View view;

    public void checkAttached() {
    }
}
