// Stand-in for Glide's listener that drops a lifecycle's RequestManager when the lifecycle is destroyed
package manager;

public class LifecycleRemovalListener implements com.bumptech.glide.manager.LifecycleListener {
    public LifecycleRemovalListener(Object retriever, androidx.lifecycle.Lifecycle lifecycle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
