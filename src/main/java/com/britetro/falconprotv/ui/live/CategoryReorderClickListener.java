package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.app.Dialog;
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
import fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategoryReorderClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;
    public final Object host;
    public final int position;

    public CategoryReorderClickListener(OnPositionSelectedListener listener, int position, AlertDialog dialog) {
        this.kind = 3;
        this.host = listener;
        this.position = position;
        this.dialog = dialog;
    }

    public CategoryReorderClickListener(BaseFragment fragment, AlertDialog dialog, int position, int kind) {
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
                dialog.dismiss();
                // On TV the category is moved in place instead of in a dialog
                if (liveFragment.S() instanceof BaseActivity) {
                    if (((BaseActivity) liveFragment.S()).isTelevision()) {
                        com.bumptech.glide.g_2.showToast(liveFragment.T(), liveFragment.t(R.string.move_category_hint));
                        liveFragment.isReordering = true;
                        liveFragment.movingCategoryIndex = i;
                        liveFragment.packageList.requestFocus();
                        liveFragment.packageList.setSelection(i);
                        break;
                    }
                }
                List list = null;
                if (!liveFragment.categoryAdapter.items.isEmpty()) {
                    list = liveFragment.categoryAdapter.items;
                }
                if (list != null && !list.isEmpty()) {
                    liveFragment.reorderCategories = new ArrayList(list);
                    liveFragment.reorderPosition = i;
                    AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.S());
                    View inflate = liveFragment.p().inflate(R.layout.category_reorder_dialog, null);
                    ListView listView = (ListView) inflate.findViewById(R.id.reorder_list_view);
                    Button button = (Button) inflate.findViewById(R.id.button_up);
                    Button button2 = (Button) inflate.findViewById(R.id.button_down);
                    Button button3 = (Button) inflate.findViewById(R.id.button_ok);
                    Button button4 = (Button) inflate.findViewById(R.id.button_cancel);
                    CategoryListAdapter categoryListAdapter = new CategoryListAdapter(liveFragment, liveFragment.T(), liveFragment.reorderCategories, 0);
                    listView.setAdapter(categoryListAdapter);
                    listView.setSelection(i);
                    listView.setOnItemClickListener(new ReorderItemClickListener(liveFragment, categoryListAdapter, 0));
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    Window window = create.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    create.show();
                    DisplayMetrics displayMetrics = liveFragment.s().getDisplayMetrics();
                    create.getWindow().setLayout((int) (((double) displayMetrics.widthPixels) * 0.85d), (int) (((double) displayMetrics.heightPixels) * 0.8d));
                    button.setOnClickListener(new ReorderMoveClickListener(liveFragment, categoryListAdapter, listView, 0));
                    button2.setOnClickListener(new ReorderMoveClickListener(liveFragment, categoryListAdapter, listView, 1));
                    button3.setOnClickListener(new ReorderConfirmClickListener(liveFragment, create, 0));
                    button4.setOnClickListener(new ReorderConfirmClickListener(liveFragment, create, 1));
                    break;
                }
                break;
            }
            case 1: {
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) host;
                dialog.dismiss();
                if (moviesBaseFragment.S() instanceof BaseActivity) {
                    if (((BaseActivity) moviesBaseFragment.S()).isTelevision()) {
                        com.bumptech.glide.g_2.showToast(moviesBaseFragment.T(), moviesBaseFragment.t(R.string.move_category_hint));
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
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(moviesBaseFragment.S());
                    View inflate2 = moviesBaseFragment.p().inflate(R.layout.category_reorder_dialog, null);
                    ListView listView2 = (ListView) inflate2.findViewById(R.id.reorder_list_view);
                    Button button5 = (Button) inflate2.findViewById(R.id.button_up);
                    Button button6 = (Button) inflate2.findViewById(R.id.button_down);
                    Button button7 = (Button) inflate2.findViewById(R.id.button_ok);
                    Button button8 = (Button) inflate2.findViewById(R.id.button_cancel);
                    CategoryListAdapter categoryListAdapter2 = new CategoryListAdapter(moviesBaseFragment, moviesBaseFragment.T(), moviesBaseFragment.categories, 1);
                    listView2.setAdapter(categoryListAdapter2);
                    listView2.setSelection(i);
                    listView2.setOnItemClickListener(new ReorderItemClickListener(moviesBaseFragment, categoryListAdapter2, 1));
                    builder2.setView(inflate2);
                    AlertDialog create2 = builder2.create();
                    Window window2 = create2.getWindow();
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    create2.show();
                    DisplayMetrics displayMetrics2 = moviesBaseFragment.s().getDisplayMetrics();
                    create2.getWindow().setLayout((int) (((double) displayMetrics2.widthPixels) * 0.85d), (int) (((double) displayMetrics2.heightPixels) * 0.8d));
                    button5.setOnClickListener(new MovieCategoryMoveListener(moviesBaseFragment, categoryListAdapter2, listView2, 0));
                    button6.setOnClickListener(new MovieCategoryMoveListener(moviesBaseFragment, categoryListAdapter2, listView2, 1));
                    button7.setOnClickListener(new MovieCategorySaveListener(moviesBaseFragment, create2, 0));
                    button8.setOnClickListener(new MovieCategorySaveListener(moviesBaseFragment, create2, 1));
                    break;
                }
                break;
            }
            case 2: {
                BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment) host;
                dialog.dismiss();
                if (baseSeriesFragment.S() instanceof BaseActivity) {
                    if (((BaseActivity) baseSeriesFragment.S()).isTelevision()) {
                        com.bumptech.glide.g_2.showToast(baseSeriesFragment.T(), baseSeriesFragment.t(R.string.move_category_hint));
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
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(baseSeriesFragment.S());
                    View inflate3 = baseSeriesFragment.p().inflate(R.layout.category_reorder_dialog, null);
                    ListView listView3 = (ListView) inflate3.findViewById(R.id.reorder_list_view);
                    Button button9 = (Button) inflate3.findViewById(R.id.button_up);
                    Button button10 = (Button) inflate3.findViewById(R.id.button_down);
                    Button button11 = (Button) inflate3.findViewById(R.id.button_ok);
                    Button button12 = (Button) inflate3.findViewById(R.id.button_cancel);
                    CategoryListAdapter categoryListAdapter3 = new CategoryListAdapter(baseSeriesFragment, baseSeriesFragment.T(), baseSeriesFragment.reorderCategories, 2);
                    listView3.setAdapter(categoryListAdapter3);
                    listView3.setSelection(i);
                    listView3.setOnItemClickListener(new ReorderItemClickListener(baseSeriesFragment, categoryListAdapter3, 2));
                    builder3.setView(inflate3);
                    AlertDialog create3 = builder3.create();
                    Window window3 = create3.getWindow();
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                    create3.show();
                    DisplayMetrics displayMetrics3 = baseSeriesFragment.s().getDisplayMetrics();
                    create3.getWindow().setLayout((int) (((double) displayMetrics3.widthPixels) * 0.85d), (int) (((double) displayMetrics3.heightPixels) * 0.8d));
                    button9.setOnClickListener(new SeriesCategoryMoveListener(baseSeriesFragment, categoryListAdapter3, listView3, 1));
                    button10.setOnClickListener(new SeriesCategoryMoveListener(baseSeriesFragment, categoryListAdapter3, listView3, 0));
                    button11.setOnClickListener(new SeriesCategorySaveListener(baseSeriesFragment, create3, 0));
                    button12.setOnClickListener(new SeriesCategorySaveListener(baseSeriesFragment, create3, 1));
                    break;
                }
                break;
            }
            default: {
                ((OnPositionSelectedListener) host).onPositionSelected(i);
                dialog.dismiss();
                break;
            }
        }
    }
}
