package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core's font loading (ResourcesCompat.loadFont, which is private) as the toast view calls
 * it: the font resource is read through ResourcesCompat.getFont; the value, style, callback and
 * flags of the private call are not needed for that. Kept out of a package named fonts, whose folder would hide
 * Robolectric's fonts/ from its native graphics.
 */
public final class FontLoader {

    public static Typeface load(final Context context, final int id, final TypedValue value, final int style,
            final Handler handler, final boolean isRequestFromLayoutInflator, final boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
