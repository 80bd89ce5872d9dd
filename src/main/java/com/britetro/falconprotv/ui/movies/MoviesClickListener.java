/*
 * One click listener class serves several views of a movies fragment, chosen by the kind given at
 * construction. Kinds 0, 1 and any other value open the keyboard for the clicked view. Kind 2
 * opens a single-choice sort dialog preselected at the fragment's current sortMode, and that
 * dialog reports its choice to a MoviesObserver.
 */
package com.britetro.falconprotv.ui.movies;

import android.view.View;

import com.britetro.falconprotv.R;

import dialogs.SingleChoiceDialog;

public final class MoviesClickListener implements View.OnClickListener {
    public final int kind;
    public final MoviesBaseFragment fragment;

    public MoviesClickListener(MoviesBaseFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesBaseFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.showKeyboard(view);
                return;
            case 1:
                fragment.showKeyboard(view);
                return;
            case 2:
                SingleChoiceDialog.show(fragment.requireContext(), fragment.getString(R.string.sort_by), fragment.sortOptions, fragment.sortMode, new MoviesObserver(fragment, 0));
                return;
            default:
                fragment.showKeyboard(view);
                return;
        }
    }
}
