/*
 * Callback used for view-model loads, whose behaviour is picked by kind. Kinds 0, 2, 4, 6 and 8
 * only clear the view model's active flag. Kind 1 and the default kind, which includes 9, store
 * the list and publish a copy as it is. Kinds 3 and 5 store the list and publish a sorted copy.
 * Kind 7 publishes categories and selects a first one on the current fragment. Every path ends by
 * setting active to false.
 */
package com.britetro.falconprotv.ui.movies;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieCategory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class MoviesResultConsumer implements Consumer {
    public final int kind;
    public final MoviesViewModel viewModel;
    public MoviesResultConsumer(MoviesViewModel moviesViewModel, int i) {
        this.kind = i;
        this.viewModel = moviesViewModel;
    }
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                viewModel.setActive(false);
                break;
            case 1: {
                List list = (List) obj;
                // Two separate copies are made, so the list published to observers and the cached
                // movies never share storage.
                viewModel.movies = new ArrayList<>(list);
                viewModel.moviesLiveData.setValue(new ArrayList<>(list));
                viewModel.setActive(false);
                break;
            }
            case 2:
                viewModel.setActive(false);
                break;
            case 3: {
                List list = (List) obj;
                // A null result publishes nothing, and the previous movies stay in place.
                if (list != null) {
                    viewModel.movies = new ArrayList<>(list);
                    // Only the copy is sorted. viewModel.movies keeps the source order, which
                    // onViewCreated re-sorts when the sort mode applies again.
                    ArrayList sorted = new ArrayList<>(list);
                    viewModel.sortMovies(sorted);
                    viewModel.moviesLiveData.setValue(sorted);
                }
                viewModel.setActive(false);
                break;
            }
            case 4:
                viewModel.setActive(false);
                break;
            case 5: {
                List list = (List) obj;
                if (list != null) {
                    viewModel.movies = new ArrayList<>(list);
                    ArrayList sorted = new ArrayList<>(list);
                    viewModel.sortMovies(sorted);
                    viewModel.moviesLiveData.setValue(sorted);
                }
                viewModel.setActive(false);
                break;
            }
            case 6:
                viewModel.setActive(false);
                break;
            case 7: {
                List list = (List) obj;
                MoviesViewModel moviesViewModel = viewModel;
                // A null or empty category list publishes nothing and leaves the fragment's
                // selection alone.
                if (list != null && !list.isEmpty()) {
                    moviesViewModel.categoriesLiveData.setValue(list);
                    // The fragment is reached through the activity reference and the fragment
                    // container. This assumes the reference still holds a MoviesActivity.
                    MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) ((MoviesActivity) moviesViewModel.activityRef.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (moviesBaseFragment != null) {
                        List items = moviesBaseFragment.categoryAdapter.getItems();
                        if (items != null && !items.isEmpty()) {
                            // Skip past the two built-in categories when there are more
                            int position = items.size() <= 2 ? 0 : 2;
                            moviesBaseFragment.categoryList.setSelection(position);
                            // The selection is set first, then the list scrolls back to the top.
                            moviesBaseFragment.categoryList.smoothScrollToPosition(0);
                            moviesBaseFragment.lastSelectedPosition = position;
                            MovieCategory movieCategory = moviesBaseFragment.categoryAdapter.getMovieCategory(position);
                            moviesBaseFragment.selectedCategory = movieCategory;
                            // Loads the chosen category right away, then replaces the fragment's
                            // movie observer with a single kind 2 observer.
                            moviesBaseFragment.loadCategory(movieCategory);
                            moviesBaseFragment.viewModel.moviesLiveData.removeObservers(moviesBaseFragment.getViewLifecycleOwner());
                            moviesBaseFragment.viewModel.moviesLiveData.observe(moviesBaseFragment.getViewLifecycleOwner(), new MoviesObserver(moviesBaseFragment, 2));
                        }
                    }
                }
                moviesViewModel.setActive(false);
                break;
            }
            case 8:
                viewModel.setActive(false);
                break;
            default: {
                List list = (List) obj;
                viewModel.movies = new ArrayList<>(list);
                viewModel.moviesLiveData.setValue(new ArrayList<>(list));
                viewModel.setActive(false);
                break;
            }
        }
    }
}
