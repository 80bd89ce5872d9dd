package com.google.android.gms.internal.measurement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util.OnPositionSelectedListener;

/** The app's single-choice chooser (sort options, seasons, languages): M shows the items with the current one checked. */
public final class h5_2 {

    public static AlertDialog M(Context context, String title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, listener)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog M(Context context, String title, String[] items, int checked, OnPositionSelectedListener listener) {
        return M(context, title, items, checked, (dialog, which) -> {
            listener.onPositionSelected(which);
            dialog.dismiss();
        });
    }
}
