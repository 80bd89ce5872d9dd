// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its shrunk name
package r0;

public class g_2 {
}
