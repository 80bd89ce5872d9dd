package com.google.android.gms.internal.measurement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util.OnPositionSelectedListener;

/**
 * The app's single-choice chooser (sort options, seasons, languages): M shows the items with the current one checked.
 * R8 placed ThreeTen's Jdk8Methods helpers here too: E = requireNonNull, i = compare of two longs.
 */
public final class h5_2 {

    public static AlertDialog M(Context context, String title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, listener)
                .create();
        dialog.show();
        return dialog;
    }

    public static <T> T E(T object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return object;
    }

    public static int i(long a, long b) {
        return Long.compare(a, b);
    }

    public static AlertDialog M(Context context, String title, String[] items, int checked, OnPositionSelectedListener listener) {
        return M(context, title, items, checked, (dialog, which) -> {
            listener.onPositionSelected(which);
            dialog.dismiss();
        });
    }
}
