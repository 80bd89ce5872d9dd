package app.continuewatching;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.live.ClickActionHandler;

/**
 * Action 0 builds and shows the filter dialog. Any other action dismisses the fragment's stored
 * filterDialog, so it must only run after action 0 has created it.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FilterDialogFragment fragment;

    public FilterDialogClickListener(FilterDialogFragment filterDialogFragment, int action) {
        this.action = action;
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FilterDialogFragment filterDialogFragment = this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(filterDialogFragment.requireActivity());
                View inflate = filterDialogFragment.getLayoutInflater().inflate(R.layout.dialog_filter, null);
                CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox_movies);
                CheckBox checkBox2 = (CheckBox) inflate.findViewById(R.id.checkbox_series);
                Button button = (Button) inflate.findViewById(R.id.apply_button);
                Button button2 = (Button) inflate.findViewById(R.id.cancel_button);
                // The checkboxes start from the fragment's current flags, so reopening the dialog
                // shows the last applied choice.
                checkBox.setChecked(filterDialogFragment.showMovies);
                checkBox2.setChecked(filterDialogFragment.showSeries);
                builder.setView(inflate);
                // Stored on the fragment so the cancel listener created below can dismiss this
                // exact dialog.
                filterDialogFragment.filterDialog = builder.create();
                if (filterDialogFragment.filterDialog.getWindow() != null) {
                    // A fully transparent background lets the inflated layout draw its own shape.
                    filterDialogFragment.filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                filterDialogFragment.filterDialog.show();
                button2.setOnClickListener(new FilterDialogClickListener(filterDialogFragment, 1));
                button.setOnClickListener(new ClickActionHandler(filterDialogFragment, checkBox, checkBox2, 4));
                return;
            default:
                this.fragment.filterDialog.dismiss();
                return;
        }
    }
}
