/*
 * Handles a tap on the move option in a category's options dialog for live, movie or series
 * categories, and also offers a generic mode that reports a picked position. On a TV-type
 * BaseActivity it puts the fragment into in-place move mode: it shows a hint toast, stores the
 * starting index and focuses that row in the category list. Elsewhere it copies the current
 * categories into a fragment field, records the starting index and opens a reorder dialog on that
 * copy. The dialog's up, down, OK and cancel listeners are all bound to the same fragment, so its
 * fields are the state they share. The generic mode calls onPositionSelected with the stored
 * position and then closes the dialog.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import app.ui.base.BaseActivity;
import app.util.OnPositionSelectedListener;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.movies.MovieCategoryMoveListener;
import com.britetro.falconprotv.ui.movies.MovieCategorySaveListener;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.SeriesCategoryMoveListener;
import com.britetro.falconprotv.ui.series.SeriesCategorySaveListener;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import ui.toast.CustomToastView;

public final class CategoryReorderClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * 0 selects live, 1 movies and 2 series; any other value, including the 3 set by the first
     * constructor, takes the generic position branch.
     */
    public final int kind;
    /**
     * Either a fragment that matches kind or an OnPositionSelectedListener; each branch casts it
     * to the type it expects.
     */
    public final Object host;
    /**
     * Index of the category the options dialog was opened for, and also the value reported in the
     * generic branch.
     */
    public final int position;

    /**
     * Generic mode: kind is fixed at 3, so onClick reaches the default branch and hands the
     * position to the listener.
     */
    public CategoryReorderClickListener(OnPositionSelectedListener listener, int position, AlertDialog dialog) {
        this.kind = 3;
        this.host = listener;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Category mode: kind must be 0, 1 or 2 with a fragment of the matching type. A larger kind
     * falls to the default branch and casts the fragment to OnPositionSelectedListener.
     */
    public CategoryReorderClickListener(Fragment fragment, AlertDialog dialog, int position, int kind) {
        this.kind = kind;
        this.host = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object host = this.host;
        Dialog dialog = this.dialog;
        int i = this.position;
        switch (kind) {
            case 0: {
                LiveFragment liveFragment = (LiveFragment) host;
                // Closes the options dialog before either move mode begins.
                dialog.dismiss();
                // On TV the category is moved in place instead of in a dialog
                if (liveFragment.requireActivity() instanceof BaseActivity) {
                    // Both checks must pass, so an activity that is not a BaseActivity always gets
                    // the dialog.
                    if (((BaseActivity) liveFragment.requireActivity()).isTelevision()) {
                        CustomToastView.showToast(liveFragment.requireContext(), liveFragment.getString(R.string.move_category_hint));
                        // These fields hold the fragment's in-place move state, which this
                        // listener only sets; the break leaves the switch, so no dialog is built.
                        liveFragment.isReordering = true;
                        liveFragment.movingCategoryIndex = i;
                        liveFragment.packageList.requestFocus();
                        liveFragment.packageList.setSelection(i);
                        break;
                    }
                }
                // The list stays null when the adapter has no items, so an empty category list
                // only closes the options dialog and shows nothing else.
                List list = null;
                if (!liveFragment.categoryAdapter.items.isEmpty()) {
                    list = liveFragment.categoryAdapter.items;
                }
                if (list != null && !list.isEmpty()) {
                    // A copy, so moves made in the dialog change only reorderCategories and leave
                    // the adapter's list alone until OK stores the order and reloads.
                    liveFragment.reorderCategories = new ArrayList(list);
                    // The starting point for the up and down buttons, and the index that becomes
                    // the selection after OK.
                    liveFragment.reorderPosition = i;
                    AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.requireActivity());
                    View dialogView = liveFragment.getLayoutInflater().inflate(R.layout.category_reorder_dialog, null);
                    ListView reorderList = (ListView) dialogView.findViewById(R.id.reorder_list_view);
                    Button upButton = (Button) dialogView.findViewById(R.id.button_up);
                    Button downButton = (Button) dialogView.findViewById(R.id.button_down);
                    Button okButton = (Button) dialogView.findViewById(R.id.button_ok);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.button_cancel);
                    // The adapter is built on the same list object that ReorderMoveClickListener
                    // swaps and ReorderConfirmClickListener reads, both through the fragment
                    // field.
                    CategoryListAdapter reorderAdapter = new CategoryListAdapter(liveFragment, liveFragment.requireContext(), liveFragment.reorderCategories, 0);
                    reorderList.setAdapter(reorderAdapter);
                    // Scrolls the dialog list to the category being moved.
                    reorderList.setSelection(i);
                    reorderList.setOnItemClickListener(new ReorderItemClickListener(liveFragment, reorderAdapter, 0));
                    builder.setView(dialogView);
                    AlertDialog reorderDialog = builder.create();
                    Window window = reorderDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reorderDialog.show();
                    DisplayMetrics displayMetrics = liveFragment.getResources().getDisplayMetrics();
                    // Sizes the dialog to 85% of the screen width and 80% of its height, truncated
                    // to int; on a 1920×1080 display that is 1632×864 pixels.
                    reorderDialog.getWindow().setLayout((int) (((double) displayMetrics.widthPixels) * 0.85d), (int) (((double) displayMetrics.heightPixels) * 0.8d));
                    // Up and down share one class and differ only by selector: 0 moves up and 1
                    // moves down.
                    upButton.setOnClickListener(new ReorderMoveClickListener(liveFragment, reorderAdapter, reorderList, 0));
                    downButton.setOnClickListener(new ReorderMoveClickListener(liveFragment, reorderAdapter, reorderList, 1));
                    // OK (selector 0) saves the new order and cancel (selector 1) discards the
                    // copy; both close the dialog.
                    okButton.setOnClickListener(new ReorderConfirmClickListener(liveFragment, reorderDialog, 0));
                    cancelButton.setOnClickListener(new ReorderConfirmClickListener(liveFragment, reorderDialog, 1));
                    break;
                }
                break;
            }
            case 1: {
                // Movie branch: follows the same flow using the movie fragment's own fields, with
                // the items taken from getItems() and checked for null.
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) host;
                dialog.dismiss();
                if (moviesBaseFragment.requireActivity() instanceof BaseActivity) {
                    if (((BaseActivity) moviesBaseFragment.requireActivity()).isTelevision()) {
                        CustomToastView.showToast(moviesBaseFragment.requireContext(), moviesBaseFragment.getString(R.string.move_category_hint));
                        moviesBaseFragment.movingCategory = true;
                        moviesBaseFragment.pendingMovePosition = i;
                        moviesBaseFragment.categoryList.requestFocus();
                        moviesBaseFragment.categoryList.setSelection(i);
                        break;
                    }
                }
                List categories = moviesBaseFragment.categoryAdapter.getItems();
                if (categories != null && !categories.isEmpty()) {
                    moviesBaseFragment.categories = new ArrayList(categories);
                    moviesBaseFragment.movePosition = i;
                    AlertDialog.Builder builder = new AlertDialog.Builder(moviesBaseFragment.requireActivity());
                    View dialogView = moviesBaseFragment.getLayoutInflater().inflate(R.layout.category_reorder_dialog, null);
                    ListView reorderList = (ListView) dialogView.findViewById(R.id.reorder_list_view);
                    Button upButton = (Button) dialogView.findViewById(R.id.button_up);
                    Button downButton = (Button) dialogView.findViewById(R.id.button_down);
                    Button okButton = (Button) dialogView.findViewById(R.id.button_ok);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.button_cancel);
                    // Selector 1 gives the adapter the movie fragment's type, matching the kind of
                    // this branch.
                    CategoryListAdapter reorderAdapter = new CategoryListAdapter(moviesBaseFragment, moviesBaseFragment.requireContext(), moviesBaseFragment.categories, 1);
                    reorderList.setAdapter(reorderAdapter);
                    reorderList.setSelection(i);
                    reorderList.setOnItemClickListener(new ReorderItemClickListener(moviesBaseFragment, reorderAdapter, 1));
                    builder.setView(dialogView);
                    AlertDialog reorderDialog = builder.create();
                    Window window = reorderDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reorderDialog.show();
                    DisplayMetrics displayMetrics = moviesBaseFragment.getResources().getDisplayMetrics();
                    reorderDialog.getWindow().setLayout((int) (((double) displayMetrics.widthPixels) * 0.85d), (int) (((double) displayMetrics.heightPixels) * 0.8d));
                    // The movie buttons use MovieCategoryMoveListener and
                    // MovieCategorySaveListener with the same selectors as the live branch.
                    upButton.setOnClickListener(new MovieCategoryMoveListener(moviesBaseFragment, reorderAdapter, reorderList, 0));
                    downButton.setOnClickListener(new MovieCategoryMoveListener(moviesBaseFragment, reorderAdapter, reorderList, 1));
                    okButton.setOnClickListener(new MovieCategorySaveListener(moviesBaseFragment, reorderDialog, 0));
                    cancelButton.setOnClickListener(new MovieCategorySaveListener(moviesBaseFragment, reorderDialog, 1));
                    break;
                }
                break;
            }
            case 2: {
                // Series branch: the copy is taken from getNonEmptyItems() and stored in the
                // series fragment's reorder fields.
                BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment) host;
                dialog.dismiss();
                if (baseSeriesFragment.requireActivity() instanceof BaseActivity) {
                    if (((BaseActivity) baseSeriesFragment.requireActivity()).isTelevision()) {
                        CustomToastView.showToast(baseSeriesFragment.requireContext(), baseSeriesFragment.getString(R.string.move_category_hint));
                        baseSeriesFragment.isMoving = true;
                        baseSeriesFragment.movingFromIndex = i;
                        baseSeriesFragment.packagesList.requestFocus();
                        baseSeriesFragment.packagesList.setSelection(i);
                        break;
                    }
                }
                List categories = baseSeriesFragment.categoryAdapter.getNonEmptyItems();
                if (categories != null && !categories.isEmpty()) {
                    baseSeriesFragment.reorderCategories = new ArrayList(categories);
                    baseSeriesFragment.reorderPosition = i;
                    AlertDialog.Builder builder = new AlertDialog.Builder(baseSeriesFragment.requireActivity());
                    View dialogView = baseSeriesFragment.getLayoutInflater().inflate(R.layout.category_reorder_dialog, null);
                    ListView reorderList = (ListView) dialogView.findViewById(R.id.reorder_list_view);
                    Button upButton = (Button) dialogView.findViewById(R.id.button_up);
                    Button downButton = (Button) dialogView.findViewById(R.id.button_down);
                    Button okButton = (Button) dialogView.findViewById(R.id.button_ok);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.button_cancel);
                    CategoryListAdapter reorderAdapter = new CategoryListAdapter(baseSeriesFragment, baseSeriesFragment.requireContext(), baseSeriesFragment.reorderCategories, 2);
                    reorderList.setAdapter(reorderAdapter);
                    reorderList.setSelection(i);
                    reorderList.setOnItemClickListener(new ReorderItemClickListener(baseSeriesFragment, reorderAdapter, 2));
                    builder.setView(dialogView);
                    AlertDialog reorderDialog = builder.create();
                    Window window = reorderDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reorderDialog.show();
                    DisplayMetrics displayMetrics = baseSeriesFragment.getResources().getDisplayMetrics();
                    reorderDialog.getWindow().setLayout((int) (((double) displayMetrics.widthPixels) * 0.85d), (int) (((double) displayMetrics.heightPixels) * 0.8d));
                    upButton.setOnClickListener(new SeriesCategoryMoveListener(baseSeriesFragment, reorderAdapter, reorderList, 1));
                    downButton.setOnClickListener(new SeriesCategoryMoveListener(baseSeriesFragment, reorderAdapter, reorderList, 0));
                    // OK and cancel use SeriesCategorySaveListener with selectors 0 and 1, as in
                    // the other branches.
                    okButton.setOnClickListener(new SeriesCategorySaveListener(baseSeriesFragment, reorderDialog, 0));
                    cancelButton.setOnClickListener(new SeriesCategorySaveListener(baseSeriesFragment, reorderDialog, 1));
                    break;
                }
                break;
            }
            default: {
                ((OnPositionSelectedListener) host).onPositionSelected(i);
                // In the generic branch the listener receives the position before the dialog
                // closes.
                dialog.dismiss();
                break;
            }
        }
    }
}
