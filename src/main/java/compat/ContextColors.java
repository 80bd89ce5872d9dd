package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.getColor under the name the app imports. */
public final class ContextColors {

    public static int getColor(final Context context, final int id) {
        return ContextCompat.getColor(context, id);
    }
}
