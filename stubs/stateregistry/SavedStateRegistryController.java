// Stand-in for androidx.savedstate's SavedStateRegistryImpl (owner, attach/restore state, providers by key)
package stateregistry;

public class SavedStateRegistryController {
    public androidx.lifecycle.LifecycleOwner owner;
    public boolean attached;
    public boolean restored;
    public android.os.Bundle restoredState;
    public final Object lock = new Object();
    public final java.util.Map components = new java.util.LinkedHashMap();

    public void performAttach() {
    }
}
