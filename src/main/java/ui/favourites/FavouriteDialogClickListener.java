/*
 * Opens and closes the favourites filter dialog for a FavouriteFragment, with one listener class
 * serving both buttons and choosing its behaviour from the action code. With action 0 it builds
 * the dialog with checkboxes seeded from the fragment's showMovies and showSeries flags and stores
 * it in fragment.filterDialog. It then wires the cancel button to a new instance with action 1,
 * which dismisses that stored dialog, and hands both checkboxes to the apply button's
 * ClickActionHandler.
 */
package ui.favourites;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.live.ClickActionHandler;

public final class FavouriteDialogClickListener implements View.OnClickListener {
    // 0 opens the filter dialog, any other value dismisses it
    public final int action;

    /**
     * Source of the current filter flags and owner of the filterDialog field that both actions
     * share.
     */
    public final FavouriteFragment fragment;

    public FavouriteDialogClickListener(FavouriteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final FavouriteFragment fragment = this.fragment;
                final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                final View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_filter, null);
                final CompoundButton checkBoxMovies = (CheckBox) dialogView.findViewById(R.id.checkbox_movies);
                final CompoundButton checkBoxSeries = (CheckBox) dialogView.findViewById(R.id.checkbox_series);
                final View applyButton = (Button) dialogView.findViewById(R.id.apply_button);
                final View cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
                // Seeding from the fragment's flags makes a reopened dialog show the filter that
                // was last applied.
                checkBoxMovies.setChecked(fragment.showMovies);
                checkBoxSeries.setChecked(fragment.showSeries);
                builder.setView(dialogView);
                // Kept on the fragment rather than locally so the action-1 listener created below
                // can dismiss this exact dialog.
                fragment.filterDialog = builder.create();
                if (fragment.filterDialog.getWindow() != null) {
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // shows.
                    fragment.filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                fragment.filterDialog.show();
                cancelButton.setOnClickListener(new FavouriteDialogClickListener(fragment, 1));
                applyButton.setOnClickListener(new ClickActionHandler(fragment, checkBoxMovies, checkBoxSeries, 6));
                return;
            default:
                // Assumes an earlier action-0 click has already set filterDialog on this fragment.
                this.fragment.filterDialog.dismiss();
                return;
        }
    }
}
