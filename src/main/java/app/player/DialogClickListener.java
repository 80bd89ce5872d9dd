/*
 * Dismisses a dialog shown over the player fragment and re-initializes the player; any button
 * index other than 0 first clears the saved resume position.
 */
package app.player;

import android.app.AlertDialog;
import android.view.View;

import androidx.media3.common.C;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;
    public final BasePlayerFragment fragment;

    public DialogClickListener(BasePlayerFragment fragment, AlertDialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 leaves the fragment's resumePosition as it is.
        switch (index) {
            case 0:
                dialog.dismiss();
                fragment.initializePlayer();
                return;
            default:
                dialog.dismiss();
                // Start over from the beginning instead of resuming
                fragment.resumePosition = C.TIME_UNSET;
                fragment.initializePlayer();
        }

    }
}
