/*
 * Handles the confirm button of a password dialog for a locked series category. It compares the
 * typed text with the lock password stored in preferences, then either unlocks the category or
 * opens it, depending on the mode. On a mismatch it shows a toast, and in every case it closes the
 * dialog. It reads and changes state owned by the fragment: its view model, the repository
 * preferences and the category adapter.
 */
package com.britetro.falconprotv.ui.series;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.utils.NativeConfig;
import ui.toast.CustomToastView;

public final class LockDialogClickListener implements View.OnClickListener {
    public final int mode; // 0=unlock category, otherwise open category

    public final BaseSeriesFragment fragment;
    public final EditText passwordField;
    public final SeriesCategory category;
    public final AlertDialog dialog;

    public LockDialogClickListener(BaseSeriesFragment baseSeriesFragment, EditText editText, SeriesCategory category, AlertDialog alertDialog, int i) {
        this.mode = i;
         this.fragment = baseSeriesFragment;
         this.passwordField = editText;
         this.category = category;
         this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            
                String enteredPassword = this.passwordField.getText().toString();
		        String correctPassword = this.fragment.viewModel.repository.preferences.getLockPassword();
		
                // The typed value must not be empty, so an empty stored password can never match.
                // The comparison is exact and case-sensitive.
                if (!enteredPassword.isEmpty() && enteredPassword.equals(correctPassword)) {
                    String catId = this.category.getCatId();
                    // Category ids "-1" and "-2" skip the persisted lock-setting update, so only
                    // the in-memory flag below changes for them.
                    if (!"-1".equals(catId) && !"-2".equals(catId)) {
                        this.fragment.viewModel.loadItemSettings(catId, "item_group_series_category", "item_type_lock", "item_action_false");
                    }
                    // The in-memory flag is cleared only when the adapter holds items. With a null
                    // or empty list, nothing is redrawn.
                    if (this.fragment.categoryAdapter.items != null && !this.fragment.categoryAdapter.items.isEmpty()) {
					this.category.setLocked(Boolean.valueOf(false));
						this.fragment.categoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    String error = this.fragment.getString(R.string.wrong_password, NativeConfig.getInstance().getApplicationLockPassword());
                    CustomToastView.showToast(this.fragment.requireContext(), error);
                }
            // The dialog is dismissed on success and on failure alike, so after a wrong password
            // the user must reopen it to retry.
            this.dialog.dismiss();
            break;

            default:
            
                String typedPassword = this.passwordField.getText().toString();
		        String savedPassword = this.fragment.viewModel.repository.preferences.getLockPassword();
		
                // This is the same check as mode 0. On success the view model loads this
                // category's series, choosing between a background refresh and a local lookup.
                if (!typedPassword.isEmpty() && typedPassword.equals(savedPassword)) {
                    this.fragment.viewModel.loadSeriesForCategory(this.category.getCatId());
                } else {
                    String error = this.fragment.getString(R.string.wrong_password, NativeConfig.getInstance().getApplicationLockPassword());
                    CustomToastView.showToast(this.fragment.requireContext(), error);
                }
            this.dialog.dismiss();
            break;
        }
    }
}
