/*
 * Handles clicks on the series screen's controls: mode 2 opens the sort dialog, and every other
 * mode shows the keyboard for the clicked view.
 */
package com.britetro.falconprotv.ui.series;

import android.view.View;

import com.britetro.falconprotv.R;

import dialogs.SingleChoiceDialog;

public final class SeriesClickListener implements View.OnClickListener {
    public final int mode; // 2=sort, otherwise keyboard

    public final BaseSeriesFragment fragment;

    public SeriesClickListener(BaseSeriesFragment baseSeriesFragment, int i) {
        this.mode = i;
        this.fragment = baseSeriesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            
                this.fragment.showKeyboard(view);
            break;
            
            case 1:
            
                this.fragment.showKeyboard(view);
            break;

            case 2:
            
                // The dialog starts on the current sortIndex, and the chosen position goes to a
                // SeriesObserver in mode 0, whose onPositionSelected applies the sort.
                SingleChoiceDialog.show(this.fragment.requireContext(), this.fragment.getString(R.string.sort_by), this.fragment.sortOptions, this.fragment.sortIndex, new SeriesObserver(this.fragment, 0));
            break;

            default:
            
                this.fragment.showKeyboard(view);
            break;
        }
    }
}
