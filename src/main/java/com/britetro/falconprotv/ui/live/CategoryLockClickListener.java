/*
 * Handles a tap on the lock option in a category's options dialog, for live, movie or series
 * categories as chosen by kind. It first closes the options dialog and then opens one of two
 * follow-up dialogs. If the category is already locked, a password dialog opens, and its enter
 * button receives the input field, the category and the new dialog. Otherwise a confirmation
 * dialog opens, and its yes button passes the category to ClickActionHandler. Each follow-up
 * dialog is inflated from a layout and shown with a transparent window background, and its cancel
 * button only dismisses it.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dialogs.DismissDialogClickListener;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.movies.MoviesClickListener;
import com.britetro.falconprotv.ui.movies.PasswordDialogListener;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.LockDialogClickListener;
import com.britetro.falconprotv.ui.series.SeriesClickListener;
import androidx.fragment.app.Fragment;

/**
 * Holds everything the tap needs, because the listener is created while the options dialog is
 * built and runs later. The host and category are typed loosely and cast in each branch, so they
 * must match kind or the cast throws ClassCastException.
 */
public final class CategoryLockClickListener implements View.OnClickListener {
    /**
     * The options dialog that holds the tapped item; it is dismissed before any follow-up dialog
     * opens.
     */
    public final AlertDialog dialog;
    /**
     * True when the category is already locked, which selects the password dialog instead of the
     * add-lock confirmation.
     */
    public final boolean locked;
    public final Object category;
    /**
     * Selects the branch: 0 for LiveFragment with LiveCategory, 1 for MoviesBaseFragment with
     * MovieCategory, and any other value for BaseSeriesFragment with SeriesCategory.
     */
    public final int kind;
    public final Fragment host;

    public CategoryLockClickListener(Fragment host, AlertDialog dialog, boolean locked, Object category, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.locked = locked;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals before the switch, and every branch reads only these
        // locals.
        int kind = this.kind;
        Object category = this.category;
        boolean locked = this.locked;
        Dialog dialog = this.dialog;
        Fragment baseFragment = this.host;
        switch (kind) {
            case 0: {
                LiveFragment liveFragment = (LiveFragment) baseFragment;
                LiveCategory liveCategory = (LiveCategory) category;
                // Closes the options dialog first, so only the follow-up dialog stays on screen.
                dialog.dismiss();
                if (locked) {
                    LiveFragment fragment = liveFragment;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireActivity());
                    View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
                    // Focusing the field does not raise the soft keyboard; taps on it go to
                    // LiveClickListener with selector 3 instead.
                    passwordInput.setShowSoftInputOnFocus(false);
                    passwordInput.setOnClickListener(new LiveClickListener(liveFragment, 3));
                    Button enterButton = (Button) dialogView.findViewById(R.id.enter_password);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    dialogBuilder.setView(dialogView);
                    AlertDialog passwordDialog = dialogBuilder.create();
                    // The window exists once create() returns, so its background can be made
                    // transparent before show(), leaving only the inflated layout visible rather
                    // than the default dialog background.
                    Window window = passwordDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    passwordDialog.show();
                    cancelButton.setOnClickListener(new DismissDialogClickListener(passwordDialog, 7));
                    // The enter button receives the field itself rather than its text, so the
                    // listener can read whatever has been typed at the moment of the tap.
                    enterButton.setOnClickListener(new PasswordDialogListener(liveFragment, passwordInput, liveCategory, passwordDialog, 2));
                } else {
                    // For an unlocked category, asks for confirmation before a lock is added. It
                    // reuses the generic message layout, with its title, text and yes label set to
                    // the lock strings.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(liveFragment.requireActivity());
                    View dialogView = liveFragment.getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button yesButton = (Button) dialogView.findViewById(R.id.yes_button);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
                    TextView messageView = (TextView) dialogView.findViewById(R.id.dialog_text);
                    // setText with a resource id resolves to the same string as the getString
                    // calls in the other two branches.
                    yesButton.setText(R.string.add_lock);
                    messageView.setText(R.string.lock_message);
                    titleView.setText(R.string.lock_group_title);
                    dialogBuilder.setView(dialogView);
                    AlertDialog lockDialog = dialogBuilder.create();
                    Window window = lockDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    lockDialog.show();
                    // The last argument follows this class's own kind values: 0 here, 1 for movies
                    // and 2 for series.
                    yesButton.setOnClickListener(new ClickActionHandler(baseFragment, lockDialog, liveCategory, 0));
                    // Cancel only dismisses the confirmation; this class changes nothing about the
                    // category.
                    cancelButton.setOnClickListener(new DismissDialogClickListener(lockDialog, 8));
                }
                break;
            }
            case 1: {
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) baseFragment;
                MovieCategory movieCategory = (MovieCategory) category;
                dialog.dismiss();
                // Movie branch: builds the same two dialogs as the live branch, but the builder
                // uses the fragment's context and the layout is inflated with the activity's
                // inflater.
                if (locked) {
                    MoviesBaseFragment fragment = moviesBaseFragment;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                    View dialogView = fragment.requireActivity().getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
                    passwordInput.setShowSoftInputOnFocus(false);
                    // Because focus does not raise the keyboard, taps on the password field go to
                    // MoviesClickListener with selector 0.
                    passwordInput.setOnClickListener(new MoviesClickListener(moviesBaseFragment, 0));
                    Button enterButton = (Button) dialogView.findViewById(R.id.enter_password);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    dialogBuilder.setView(dialogView);
                    AlertDialog passwordDialog = dialogBuilder.create();
                    Window window = passwordDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    passwordDialog.show();
                    cancelButton.setOnClickListener(new DismissDialogClickListener(passwordDialog, 9));
                    // The same PasswordDialogListener class serves both live and movie fragments,
                    // with selector 0 here and 2 in the live branch.
                    enterButton.setOnClickListener(new PasswordDialogListener(moviesBaseFragment, passwordInput, movieCategory, passwordDialog, 0));
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(moviesBaseFragment.requireContext());
                    View dialogView = moviesBaseFragment.requireActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button yesButton = (Button) dialogView.findViewById(R.id.yes_button);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
                    TextView messageView = (TextView) dialogView.findViewById(R.id.dialog_text);
                    yesButton.setText(moviesBaseFragment.getString(R.string.add_lock));
                    messageView.setText(moviesBaseFragment.getString(R.string.lock_message));
                    titleView.setText(moviesBaseFragment.getString(R.string.lock_group_title));
                    dialogBuilder.setView(dialogView);
                    AlertDialog lockDialog = dialogBuilder.create();
                    Window window = lockDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    lockDialog.show();
                    yesButton.setOnClickListener(new ClickActionHandler(baseFragment, lockDialog, movieCategory, 1));
                    cancelButton.setOnClickListener(new DismissDialogClickListener(lockDialog, 12));
                }
                break;
            }
            // Any kind other than 0 and 1 lands here and is treated as series, so an unexpected
            // kind fails at the BaseSeriesFragment cast instead of being ignored.
            default: {
                BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment) baseFragment;
                SeriesCategory seriesCategory = (SeriesCategory) category;
                dialog.dismiss();
                if (locked) {
                    BaseSeriesFragment fragment = baseSeriesFragment;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                    View dialogView = fragment.requireActivity().getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText passwordInput = (EditText) dialogView.findViewById(R.id.password);
                    passwordInput.setShowSoftInputOnFocus(false);
                    // Taps on the password field go to SeriesClickListener with selector 0, since
                    // focusing it shows no keyboard.
                    passwordInput.setOnClickListener(new SeriesClickListener(baseSeriesFragment, 0));
                    Button enterButton = (Button) dialogView.findViewById(R.id.enter_password);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    dialogBuilder.setView(dialogView);
                    AlertDialog passwordDialog = dialogBuilder.create();
                    Window window = passwordDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    passwordDialog.show();
                    cancelButton.setOnClickListener(new DismissDialogClickListener(passwordDialog, 13));
                    // The series branch uses LockDialogClickListener for the enter button instead
                    // of PasswordDialogListener, with the same arguments in the same order.
                    enterButton.setOnClickListener(new LockDialogClickListener(baseSeriesFragment, passwordInput, seriesCategory, passwordDialog, 0));
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(baseSeriesFragment.requireContext());
                    View dialogView = baseSeriesFragment.requireActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button yesButton = (Button) dialogView.findViewById(R.id.yes_button);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                    TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
                    TextView messageView = (TextView) dialogView.findViewById(R.id.dialog_text);
                    yesButton.setText(baseSeriesFragment.getString(R.string.add_lock));
                    messageView.setText(baseSeriesFragment.getString(R.string.lock_message));
                    titleView.setText(baseSeriesFragment.getString(R.string.lock_group_title));
                    dialogBuilder.setView(dialogView);
                    AlertDialog lockDialog = dialogBuilder.create();
                    Window window = lockDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    lockDialog.show();
                    // The series fragment and the host field are the same object, so this matches
                    // passing the host as the other branches do.
                    yesButton.setOnClickListener(new ClickActionHandler(baseSeriesFragment, lockDialog, seriesCategory, 2));
                    cancelButton.setOnClickListener(new DismissDialogClickListener(lockDialog, 14));
                }
                break;
            }
        }
    }
}
