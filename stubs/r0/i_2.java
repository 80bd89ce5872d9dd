// Stand-in for androidx.core's AccessibilityNodeProviderCompat (API 26) under its shrunk name
package r0;

public class i_2 {
    public i_2(Object owner) {
    }
}
