// Stand-in for Glide's ActiveResources.ResourceWeakReference
package app.reference;

public class TrackedReference extends java.lang.ref.WeakReference<Object> {
    /**
     * Takes no ReferenceQueue, unlike Glide's, which registers each reference with one.
     */
    public TrackedReference(Object referent) {
        super(referent);
    }
}
