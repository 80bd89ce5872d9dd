/*
 * Handles the result of a series or category load for a SeriesViewModel, chosen by kind. Kinds 0
 * and 8 store the series list and publish a sorted copy, while kinds 3 and 5 store and publish it
 * unsorted. Kind 10 publishes categories and has the fragment select and load one. The other
 * numbered kinds only clear the view model's active flag. Any kind without its own case treats the
 * result as a Boolean and either starts a background task or fetches categories.
 */
package com.britetro.falconprotv.ui.series;

import com.britetro.falconprotv.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class SeriesResultConsumer implements Consumer {

    public final int kind;
    public final SeriesViewModel viewModel;

    public SeriesResultConsumer(SeriesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(Object message) {
        switch (kind) {
                    case 0: {
                                List list = (List) message;

                                SeriesViewModel model = viewModel;
                                if (list != null) {

                                    // seriesList keeps the received order, so a later change of
                                    // sort, as in SeriesObserver, can start from it; a null result
                                    // leaves the current data.
                                    model.seriesList = new ArrayList<>(list);

                                    ArrayList listCopy = new ArrayList<>(list);
                                    model.sortSeries(listCopy);   // sort copy, not original

                                    model.seriesLiveData.setValue(listCopy);   // notify UI ONLY ONCE
                                }
                                // The active flag is cleared on this kind's every path, whether or
                                // not a list arrived.
                                model.setActive(false);
                                break;
                    }
                    case 1: {
                                // Kinds 1, 2, 4, 6, 7, 9 and 11 ignore the message and only clear
                                // the active flag.
                                viewModel.setActive(false);
                                break;
                    }
                    case 2: {
                                viewModel.setActive(false);
                                break;
                    }
                    case 3: {
                                List it = (List) message;

                                SeriesViewModel model = viewModel;
                                // Unlike kinds 0 and 8, kinds 3 and 5 publish the list in the
                                // order it arrived, without applying sortSeries.
                                model.seriesList = new ArrayList<>(it);
                                model.seriesLiveData.setValue(new ArrayList<>(it));
                                model.setActive(false);
                                break;
                    }
                    case 4: {
                                viewModel.setActive(false);
                                break;
                    }
                    case 5: {
                                List it = (List) message;

                                SeriesViewModel model = viewModel;
                                model.seriesList = new ArrayList<>(it);
                                model.seriesLiveData.setValue(new ArrayList<>(it));
                                model.setActive(false);
                                break;
                    }
                    case 6: {
                                viewModel.setActive(false);
                                break;
                    }
                    case 7: {
                                viewModel.setActive(false);
                                break;
                    }
                    case 8: {
                                List list = (List) message;

                                SeriesViewModel model = viewModel;
                                if (list != null) {

                                    model.seriesList = new ArrayList<>(list);

                                    ArrayList listCopy = new ArrayList<>(list);
                                    model.sortSeries(listCopy);   // sort copy, not original

                                    model.seriesLiveData.setValue(listCopy);   // notify UI ONLY ONCE
                                }
                                model.setActive(false);
                                break;
                    }
                    case 9: {
                                viewModel.setActive(false);
                                break;
                    }
                    case 10: {
                                List categories = (List) message;

                                SeriesViewModel model = viewModel;
                                // A null or empty category list publishes nothing and only clears
                                // the active flag.
                                if (categories != null && !categories.isEmpty()) {

                                    model.categoriesLiveData.setValue(categories);

                                    // The fragment is found through the activity held by
                                    // activityRef, which must still be a SeriesActivity; a missing
                                    // fragment skips the auto-selection.
                                    BaseSeriesFragment fragment = (BaseSeriesFragment)
                                            ((SeriesActivity) model.activityRef.get()).getSupportFragmentManager()
                                                    .findFragmentById(R.id.fragment_container);

                                    if (fragment != null) {

                                        List categoriesAdapter =
                                                fragment.categoryAdapter.getNonEmptyItems();

                                        if (categoriesAdapter != null && !categoriesAdapter.isEmpty()) {

                                            // Index 2 is used when there are more than two
                                            // non-empty categories, otherwise 0: with five it
                                            // picks 2, and with two it picks 0.
                                            int safeIndex =
                                                    categoriesAdapter.size() > 2 ? 2 : 0;

                                            fragment.pendingIndex = safeIndex;

                                            fragment.packagesList.setSelection(safeIndex);
                                            // The selection is set first, and then the list is
                                            // scrolled smoothly to the top.
                                            fragment.packagesList.smoothScrollToPosition(0);

                                            // Load ONLY current category
                                            fragment.loadCategory(fragment.selectedCategory =
                                                    fragment.categoryAdapter.getSeriesCategory(safeIndex));

                                            // selectedCategory is assigned inside the loadCategory
                                            // call above, so the mode 2 observer can read its
                                            // name. Earlier series observers on this lifecycle
                                            // owner are removed so only that one observer reacts
                                            // to the list.
                                            fragment.viewModel.seriesLiveData.removeObservers(fragment.getViewLifecycleOwner());
                                            fragment.viewModel.seriesLiveData.observe(
                                                    fragment.getViewLifecycleOwner(),
                                                    new SeriesObserver(fragment, 2)
                                            );
                                        }
                                    }

                                    model.setActive(false);
                                } else {
                                    model.setActive(false);
                                }
                                break;
                    }
                    case 11: {
                                viewModel.setActive(false);
                                break;
                    }
                    default: {
                                // The message is unboxed as a Boolean: true sets the active flag
                                // and starts AppTask 11 on a new thread, and false fetches the
                                // categories directly.
                                Boolean fromCache = (Boolean) message;

                                SeriesViewModel model = viewModel;

                                if (fromCache) {

                                    model.setActive(true);

                                    new Thread(new app.runnable.AppTask(11, model)).start();

                                } else {

                                    model.fetchSeriesCategories();

                                }
                                break;
                    }
                }
    }
}
