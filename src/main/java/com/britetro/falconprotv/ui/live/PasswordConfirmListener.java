/*
 * Enter-button handler for the locked-category password dialog opened by CategoryClickListener. It
 * compares the typed text with the lock password from the repository's preferences. On a match it
 * selects the category, resets the channel position to 0, loads that category's channels and
 * focuses the first row of the channel list. On a mismatch it shows the wrong-password toast, and
 * the dialog is dismissed either way.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;

public final class PasswordConfirmListener implements View.OnClickListener {
    public final LiveFragment host;
    public final EditText passwordInput;
    public final int position;
    public final LiveCategory category;
    public final AlertDialog dialog;

    public PasswordConfirmListener(
            LiveFragment host,
             EditText passwordInput,
            int position,
             LiveCategory category,
             AlertDialog dialog) {
        this.host = host;
        this.passwordInput = passwordInput;
        this.position = position;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String enteredPassword = passwordInput.getText().toString();
        String correctPassword = host.viewModel.repository.preferences.getLockPassword();

        // An empty entry always fails, whatever the stored password is; anything else must match
        // it exactly.
        boolean ok = !enteredPassword.isEmpty()
                && enteredPassword.equals(correctPassword);

        if (ok) {
            host.selectedCategoryIndex = position;
            // Reset to 0 so it agrees with the list selection set to row 0 below.
            host.lastChannelPosition = 0;
            host.loadChannels(category.getId());
            host.channelList.requestFocus();
            host.channelList.setSelection(0);
        } else {
            host.showToast(
                    host.getString(
                            R.string.wrong_password,
                            ""
                    )
            );
        }
        dialog.dismiss();
    }
}
