// Stand-in for androidx.core's AccessibilityNodeProviderCompat (API 19) under its shrunk name
package r0;

public class h_2 {
    public h_2(Object owner) {
    }
}
