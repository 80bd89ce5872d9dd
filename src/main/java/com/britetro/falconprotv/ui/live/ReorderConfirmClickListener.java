/*
 * Handles the OK and cancel buttons of the live category reorder dialog. OK stores each category's
 * position from the edited copy through the repository, reloads the categories and keeps the moved
 * category selected; cancel discards the copy. Both close the dialog and reset the shared reorder
 * fields, so the next reorder starts from a clean state.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.ui.base.BaseViewModel;
import com.britetro.falconprotv.data.model.LiveCategory;

import java.util.ArrayList;

public final class ReorderConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;
    public final LiveFragment fragment;

    public ReorderConfirmClickListener(LiveFragment liveFragment, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.fragment = liveFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        LiveFragment liveFragment = this.fragment;
        switch (kind) {
            case 0: {
                dialog.dismiss();
                ArrayList categories = liveFragment.reorderCategories;
                int i = 0;
                // Store each category's new 1-based position
                while (i < categories.size()) {
                    BaseViewModel viewModel = liveFragment.viewModel;
                    String id = ((LiveCategory) categories.get(i)).getId();
                    // i is incremented before the string is built, so positions start at 1: the
                    // first category gets "1" and the third gets "3".
                    i++;
                    String position = String.valueOf(i);
                    viewModel.repository.setItemOrder(id, "item_group_live_category", position);
                }
                // loadCategories is called only after every position has been written.
                liveFragment.viewModel.loadCategories();
                int index = liveFragment.reorderPosition;
                // reorderPosition follows the moved category, so after saving, the selection lands
                // on its new index.
                if (index >= 0 && index < categories.size()) {
                    liveFragment.selectedCategoryIndex = liveFragment.reorderPosition;
                }
                // null and -1 mark that no reorder is in progress.
                liveFragment.reorderCategories = null;
                liveFragment.reorderPosition = -1;
                return;
            }
            default: {
                dialog.dismiss();
                liveFragment.reorderCategories = null;
                liveFragment.reorderPosition = -1;
                return;
            }
        }
    }
}
