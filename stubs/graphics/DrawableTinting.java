// Stands in for androidx.core's DrawableCompat tint helper as R8 named it (merged into Utils; no job reaches it).
package graphics;

import android.graphics.drawable.Drawable;

public final class DrawableTinting {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
