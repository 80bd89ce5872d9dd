/*
 * Reacts to each text change through the fragment's series view model: a non-empty query sets it
 * active, stores pendingSearchQuery and runs searchSeries, and an empty box reloads the selected
 * category.
 */
package search;

import androidx.appcompat.widget.SearchView;

import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.SeriesViewModel;

/**
 * The series search box: a query lists the series whose title has it, an empty box shows the
 * selected category again.
 */
public final class SeriesSearchListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public SeriesSearchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // False lets the SearchView handle the submit itself.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        BaseSeriesFragment fragment = (BaseSeriesFragment) target;
        SeriesViewModel viewModel = fragment.viewModel;
        if (!query.isEmpty()) {
            viewModel.setActive(true);
            viewModel.pendingSearchQuery = query;
            viewModel.searchSeries(query);
        } else {
            SeriesCategory selected = fragment.selectedCategory;
            // Unlike the movie listener, pendingSearchQuery is not reset here, so it keeps the
            // last non-empty query; with no selected category nothing happens.
            if (selected != null) {
                viewModel.loadSeriesForCategory(selected.getCatId());
            }
        }
        return false;
    }
}
