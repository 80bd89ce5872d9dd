/*
 * Hosts the movies browser and intercepts remote-control keys before normal dispatch. onCreate
 * loads the background, hands itself to the view model, marks it busy and starts loading
 * categories, then adds a TV or mobile fragment on a fresh start. dispatchKeyEvent reads and
 * changes the fragment's public state directly. While a category is being moved it turns up and
 * down into list swaps and enter or back into saveCategoryOrder. Otherwise it sends focus out of
 * the movie grid's first column or first row.
 */
package com.britetro.falconprotv.ui.movies;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieCategory;

import app.ui.binding.ActivityMoviesBinding;

import viewmodel.ViewModelFactory;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MoviesActivity extends BaseActivity implements MoviesHost {

    @Inject
    public ViewModelFactory viewModelFactory;
    public MoviesViewModel viewModel;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast expects a MoviesBaseFragment in the container; only key-down events are
        // handled, so key-up always falls through to default dispatch.
        MoviesBaseFragment moviesFragment = (MoviesBaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (moviesFragment != null && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (moviesFragment.movingCategory) {
                if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                    List<MovieCategory> list = moviesFragment.categoryAdapter.getItems();
                    // Moving up needs a row above (position > 0), and a protected category there
                    // blocks the swap, e.g. moving from 1 to 0 is refused when row 0 is protected;
                    // the key is consumed either way so focus does not wander.
                    if (list != null && moviesFragment.pendingMovePosition > 0 && moviesFragment.pendingMovePosition < list.size()) {
                        MovieCategory targetCategory = list.get(moviesFragment.pendingMovePosition - 1);
                        if (!MoviesBaseFragment.isProtectedCategory(targetCategory)) {
                            Collections.swap(list, moviesFragment.pendingMovePosition, moviesFragment.pendingMovePosition - 1);
                            moviesFragment.pendingMovePosition--;
                            // The list is reassigned and fully redrawn, and the selection follows
                            // the moved item to its new row.
                            moviesFragment.categoryAdapter.items = list;
                            moviesFragment.categoryAdapter.notifyDataSetChanged();
                            moviesFragment.categoryList.setSelection(moviesFragment.pendingMovePosition);
                        }
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                    List<MovieCategory> list = moviesFragment.categoryAdapter.getItems();
                    // Moving down needs a row below, e.g. with 5 categories position 4 stays put
                    // while the key is still consumed.
                    if (list != null && moviesFragment.pendingMovePosition >= 0 && moviesFragment.pendingMovePosition < list.size() - 1) {
                        Collections.swap(list, moviesFragment.pendingMovePosition, moviesFragment.pendingMovePosition + 1);
                        moviesFragment.pendingMovePosition++;
                        moviesFragment.categoryAdapter.items = list;
                        moviesFragment.categoryAdapter.notifyDataSetChanged();
                        moviesFragment.categoryList.setSelection(moviesFragment.pendingMovePosition);
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() || KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) {
                    // Enter or centre calls saveCategoryOrder(true) and back calls
                    // saveCategoryOrder(false); any other key during a move falls through to
                    // default dispatch.
                    moviesFragment.saveCategoryOrder(true);
                    return true;
                } else if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                    moviesFragment.saveCategoryOrder(false);
                    return true;
                }
            } else if (moviesFragment.movieList != null && moviesFragment.movieList.hasFocus()) {
                View focused = moviesFragment.movieList.getFocusedChild();
                if (focused != null) {
                    // getChildAdapterPosition can return -1 for a child without a position, which
                    // the pos >= 0 checks below exclude.
                    int pos = moviesFragment.movieList.getChildAdapterPosition(focused);
                    int spanCount = moviesFragment.getSpanCount();

                    // The key that leaves the first column flips with layout direction, so
                    // right-to-left layouts use DPAD_RIGHT.
                    int backColumnCode = moviesFragment.movieList.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
                    // pos % spanCount == 0 marks the first column: with 4 columns, positions 0, 4
                    // and 8 send focus to the category list; pos < spanCount marks the first row
                    // (0 to 3), where up goes to the sort button when it exists.
                    if (event.getKeyCode() == backColumnCode && pos >= 0 && pos % spanCount == 0) {
                        moviesFragment.categoryList.requestFocus();
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && pos >= 0 && pos < spanCount) {
                        if (moviesFragment.sortButton != null) {
                            moviesFragment.sortButton.requestFocus();
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_movies;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBackground(((ActivityMoviesBinding) binding).backgroundImage);
        viewModel.setActivity(this);
        viewModel.setActive(true);
        viewModel.loadMovieCategories();

        // As with the details screen, a restored activity keeps its earlier fragment instead of
        // getting a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isTelevision() ? new TvMoviesFragment() : new MobileMoviesFragment())
                    .commit();
        }
    }

}
