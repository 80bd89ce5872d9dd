/*
 * Does one of two things, chosen by action. Action 0 builds and shows the filter dialog, with its
 * checkboxes preset from the fragment's flags, and stores it in fragment.filterDialog. It then
 * attaches an action-1 instance of this class to Cancel and a ClickActionHandler to Apply. Any
 * other action dismisses that stored dialog. So the dismiss path works only after an action-0
 * click has set filterDialog; otherwise it throws NullPointerException.
 */
package app.continuewatching;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.live.ClickActionHandler;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ContinueWatchingFragment fragment;

    public FilterDialogClickListener(ContinueWatchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                View inflate = fragment.getLayoutInflater().inflate(R.layout.dialog_filter, null);
                CheckBox moviesCheckBox = inflate.findViewById(R.id.checkbox_movies);
                CheckBox seriesCheckBox = inflate.findViewById(R.id.checkbox_series);
                Button applyButton = inflate.findViewById(R.id.apply_button);
                Button cancelButton = inflate.findViewById(R.id.cancel_button);
                // Presetting from the current flags makes a reopened dialog show the last applied
                // choice.
                moviesCheckBox.setChecked(fragment.showMovies);
                seriesCheckBox.setChecked(fragment.showSeries);
                builder.setView(inflate);
                // The dialog is kept on the fragment so that the Cancel listener, a separate
                // instance, can reach it.
                fragment.filterDialog = builder.create();
                if (fragment.filterDialog.getWindow() != null) {
                    fragment.filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                fragment.filterDialog.show();
                // Action 1 falls into the default branch below, which dismisses the dialog.
                cancelButton.setOnClickListener(new FilterDialogClickListener(fragment, 1));
                // The checkboxes are passed to ClickActionHandler so that Apply reads them when
                // pressed.
                applyButton.setOnClickListener(new ClickActionHandler(fragment, moviesCheckBox, seriesCheckBox, 4));
                return;
            default:
                this.fragment.filterDialog.dismiss();
                return;
        }
    }
}
