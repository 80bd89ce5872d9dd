// Stands in for androidx.customview's ExploreByTouchHelper as Material's Chip extends it.
package touch;

public abstract class VirtualViewHelper {
    public VirtualViewHelper(android.view.View host) {
    }

    public abstract void collectVirtualViews(java.util.ArrayList list);

    public abstract void populateNode(int virtualViewId, accessibility.NodeInfo info);

    public abstract void onVirtualFocusChanged(int virtualViewId, boolean focused);
}
