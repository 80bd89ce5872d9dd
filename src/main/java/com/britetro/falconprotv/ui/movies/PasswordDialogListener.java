/*
 * Handles the confirm button of a lock-password dialog for three cases chosen by kind. Kind 0
 * unlocks a movie category, kind 1 loads a locked movie category's movies, and any other kind
 * unlocks a live category. Each case compares the entered text with the password from preferences
 * and on a match acts through the host fragment's view model and adapter. Otherwise it shows a
 * wrong-password message, and either way it dismisses the dialog. host and item are cast according
 * to kind, so the fragment and object passed in must match the kind.
 */
package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.ui.adapter.ChannelListAdapter;

import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.ui.live.LiveFragment;
import com.britetro.falconprotv.utils.NativeConfig;

import java.util.List;

import androidx.fragment.app.Fragment;
import ui.toast.CustomToastView;

public final class PasswordDialogListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;
    public final EditText passwordInput;
    /**
     * A MovieCategory for kinds 0 and 1, a LiveCategory for any other kind.
     */
    public final Object item;
    public final AlertDialog dialog;

    public PasswordDialogListener(Fragment fragment, EditText editText, Object obj, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.host = fragment;
        this.passwordInput = editText;
        this.item = obj;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                {
                    MoviesBaseFragment fragment = (MoviesBaseFragment) host;
                    MovieCategory category = (MovieCategory) item;
                    String entered = passwordInput.getText().toString();
                    String saved = fragment.viewModel.repository.preferences.getLockPassword();
                    // An empty entry is rejected before the comparison.
                    if (!entered.isEmpty() && entered.equals(saved)) {
                        BaseViewModel viewModel = fragment.viewModel;
                        String catId = category.getCatId();
                        // The "all" and "favorites" pseudo categories are never stored as unlocked
                        if (!"-1".equals(catId) && !"-2".equals(catId)) {
                            // Real categories pass their id with the movie-category group, lock
                            // type and false action to loadItemSettings; pseudo categories are
                            // only unlocked on screen below.
                            viewModel.loadItemSettings(catId, "item_group_movie_category", "item_type_lock", "item_action_false");
                        }
                        ChannelListAdapter categoryAdapter = fragment.categoryAdapter;
                        List items = categoryAdapter.items;
                        // The locked flag is cleared on this dialog's own category object and the
                        // list redrawn, but only while the adapter holds items.
                        if (items != null && !items.isEmpty()) {
                            category.setLocked(Boolean.FALSE);
                            categoryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        String message = fragment.getString(R.string.wrong_password,
                                NativeConfig.getInstance().getApplicationLockPassword());
                        CustomToastView.showToast(fragment.requireContext(), message);
                    }
                    // Dismissed after success and failure alike, so a wrong entry means opening
                    // the dialog again.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    MoviesBaseFragment fragment = (MoviesBaseFragment) host;
                    MovieCategory category = (MovieCategory) item;
                    String entered = passwordInput.getText().toString();
                    String saved = fragment.viewModel.repository.preferences.getLockPassword();
                    if (!entered.isEmpty() && entered.equals(saved)) {
                        MoviesViewModel viewModel = fragment.viewModel;
                        String catId = category.getCatId();
                        // Drops any pending search before loading this category's movies; the
                        // category's locked flag is left as it was.
                        viewModel.pendingSearchQuery = null;
                        viewModel.loadCategoryMovies(catId);
                    } else {
                        String message = fragment.getString(R.string.wrong_password,
                                NativeConfig.getInstance().getApplicationLockPassword());
                        CustomToastView.showToast(fragment.requireContext(), message);
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    LiveFragment fragment = (LiveFragment) host;
                    LiveCategory category = (LiveCategory) item;
                    String entered = passwordInput.getText().toString();
                    String saved = fragment.viewModel.repository.preferences.getLockPassword();
                    if (!entered.isEmpty() && entered.equals(saved)) {
                        BaseViewModel viewModel = fragment.viewModel;
                        String id = category.getId();
                        // Same pseudo-category skip as kind 0, using the live-category group.
                        if (!"-1".equals(id) && !"-2".equals(id)) {
                            viewModel.loadItemSettings(id, "item_group_live_category", "item_type_lock", "item_action_false");
                        }
                        ChannelListAdapter categoryAdapter = fragment.categoryAdapter;
                        List items = categoryAdapter.items;
                        if (items != null && !items.isEmpty()) {
                            category.setLocked(Boolean.FALSE);
                            categoryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The live fragment shows the message through its own showToast helper.
                        fragment.showToast(fragment.getString(R.string.wrong_password, NativeConfig.getInstance().getApplicationLockPassword()));
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
