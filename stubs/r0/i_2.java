// Stand-in for androidx.core's AccessibilityNodeProviderCompat (API 26) under the name the code uses
package r0;

public class i_2 {
    public i_2(Object owner) {
    }
}
