// Stands in for androidx.core's AccessibilityNodeInfoCompat (the wrapped node, actions, class name).
package accessibility;

public class NodeInfo {
    public android.view.accessibility.AccessibilityNodeInfo unwrapped;

    public void addAction(NodeAction action) {
    }

    public void setClassName(CharSequence className) {
    }
}
