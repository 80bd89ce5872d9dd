// Stands in for androidx.core's DrawableCompat tint helper under the name the code uses (merged into Utils; no job reaches it).
package graphics;

import android.graphics.drawable.Drawable;

public final class DrawableTinting {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
