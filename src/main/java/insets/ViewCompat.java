package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's ViewCompat insets calls under the names the pager's insets listener uses. */
public final class ViewCompat {

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets);
    }

    public static WindowInsetsCompat getChildWindowInsets(View child, WindowInsetsCompat insets) {
        return androidx.core.view.ViewCompat.dispatchApplyWindowInsets(child, insets);
    }
}
