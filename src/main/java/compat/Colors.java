package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.getColor under the name the toast view imports. */
public final class Colors {

    public static int get(final Context context, final int id) {
        return ContextCompat.getColor(context, id);
    }
}
