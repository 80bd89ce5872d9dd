// Stand-in for Leanback's SearchEditText.OnKeyboardDismissListener under the name the code uses
package androidx.leanback.widget;

public interface m0_2 {
}
