// Stands in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package accessibility;

public class NodeAction {
    public static final NodeAction CLICK = new NodeAction();
}
