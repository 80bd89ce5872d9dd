/*
 * Handles taps in the live screen's lists, and the mode fixed at construction picks the branch.
 * Mode 0 treats the position as a category row and any other mode treats it as a channel row. A
 * locked category opens a password dialog whose enter button hands off to PasswordConfirmListener.
 * An unlocked category loads its channels at once and is remembered in the host's
 * savedCategoryPosition. A channel tap records the row, moves the saved category position into
 * selectedCategoryIndex when one is stored, and starts playback through the host.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import dialogs.DismissDialogClickListener;

public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 handles a category row and every other value handles a
     * channel row.
     */
    public final int mode;
    public final LiveFragment host;

    public CategoryClickListener(LiveFragment liveFragment, int position) {
        this.mode = position;
        this.host = liveFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                LiveFragment liveFragment = this.host;
                LiveCategory category = liveFragment.categoryAdapter.getLiveCategory(position);
                if (category.getLocked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.requireActivity());
                    View dialogView = liveFragment.getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
                    // Focusing the field does not raise the keyboard; LiveClickListener mode 1
                    // shows it only when the field is clicked.
                    passwordInput.setShowSoftInputOnFocus(false);
                    passwordInput.setOnClickListener(new LiveClickListener(liveFragment, 1));
                    Button enterButton = (Button) dialogView.findViewById(R.id.enter_password);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    builder.setView(dialogView);
                    AlertDialog passwordDialog = builder.create();
                    passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Keeps the soft keyboard hidden when the dialog window first opens, in line
                    // with the focus setting above.
                    passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    passwordDialog.show();
                    cancelButton.setOnClickListener(new DismissDialogClickListener(passwordDialog, 5));
                    // Channels are not loaded on this path; PasswordConfirmListener loads them
                    // only after the typed password matches.
                    enterButton.setOnClickListener(new PasswordConfirmListener(liveFragment, passwordInput, position, category, passwordDialog));
                } else {
                    liveFragment.loadChannels(category.getId());
                    // Only the unlocked path sets this; on the locked path PasswordConfirmListener
                    // writes selectedCategoryIndex directly instead.
                    liveFragment.savedCategoryPosition = position;
                }
                return;
            }
            default: {
                LiveFragment liveFragment = this.host;
                liveFragment.lastChannelPosition = position;
                int savedPosition = liveFragment.savedCategoryPosition;
                // -1 means no category position has been stored, so selectedCategoryIndex keeps
                // its value. For example, after an unlocked tap on row 3, a later channel tap sets
                // selectedCategoryIndex to 3.
                if (savedPosition != -1) {
                    liveFragment.selectedCategoryIndex = savedPosition;
                }
                liveFragment.playChannel(position);
                return;
            }
        }
    }
}
