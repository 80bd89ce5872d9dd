// Stand-in for androidx.core's AccessibilityNodeProviderCompat (API 19) under the name the code uses
package r0;

public class h_2 {
    public h_2(Object owner) {
    }
}
