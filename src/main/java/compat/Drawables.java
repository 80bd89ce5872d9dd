package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's AppCompatResources.getDrawable under the name the toast view imports. */
public final class Drawables {

    public static Drawable get(final Context context, final int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
