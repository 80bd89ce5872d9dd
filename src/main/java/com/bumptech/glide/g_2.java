package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

import kotlin.Pair;

import ui.toast.CustomToastView;

/**
 * Three things under one name: the app's toast helper (showToast takes a text or a string resource
 * and shows ui.toast.CustomToastView), the base of an animated float property
 * (androidx.dynamicanimation's FloatPropertyCompat: getValue and setValue) and androidx.core's
 * bundleOf.
 */
public abstract class g_2 {

    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);

    public static void showToast(final Context context, final String message) {
        final CustomToastView toast = new CustomToastView(context);
        toast.message = message;
        toast.show();
    }

    public static void showToast(final Context context, final int message) {
        showToast(context, context.getString(message));
    }

    public static Bundle bundleOf(final Pair<String, ?>[] pairs) {
        final Bundle bundle = new Bundle(pairs.length);
        for (final Pair<String, ?> pair : pairs) {
            bundle.putString(pair.getFirst(), pair.getSecond() == null ? null : String.valueOf(pair.getSecond()));
        }
        return bundle;
    }
}
