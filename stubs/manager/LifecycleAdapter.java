// Stand-in for Glide's LifecycleLifecycle (a Glide lifecycle over an androidx Lifecycle)
package manager;

public class LifecycleAdapter implements com.bumptech.glide.manager.Lifecycle {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleAdapter(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }
}
