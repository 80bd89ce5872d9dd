// Stand-in for Leanback's SearchEditText.OnKeyboardDismissListener under its shrunk name
package androidx.leanback.widget;

public interface m0_2 {
}
