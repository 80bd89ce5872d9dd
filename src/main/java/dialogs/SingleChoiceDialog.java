/*
 * Builds and shows an AlertDialog listing the items with one pre-checked. There are two forms: one
 * takes a raw dialog click listener, and the other takes a position callback that also closes the
 * dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util.OnPositionSelectedListener;

/** The app's single-choice chooser (sort options, seasons, languages): shows the items with the current one checked. */
public final class SingleChoiceDialog {

    /**
     * The dialog stays open after a pick unless the listener dismisses it; passing -1 as checked
     * leaves nothing checked.
     */
    public static AlertDialog show(Context context, String title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, listener)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog show(Context context, String title, String[] items, int checked, OnPositionSelectedListener listener) {
        // The callback gets the picked position first, and the dialog is dismissed after it
        // returns.
        return show(context, title, items, checked, (dialog, which) -> {
            listener.onPositionSelected(which);
            dialog.dismiss();
        });
    }
}
