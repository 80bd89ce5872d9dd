/*
 * Reads the fragment's view model on every keystroke: a non-empty query marks the view model
 * active, remembers the query and starts a search, while clearing the box drops the remembered
 * query and reloads the selected category by its id.
 */
package search;

import androidx.appcompat.widget.SearchView;

import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.movies.MoviesViewModel;

/**
 * The movie search box: a query lists the movies whose title has it, an empty box shows the
 * selected category again.
 */
public final class MovieSearchListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public MovieSearchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView itself.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        MoviesBaseFragment fragment = (MoviesBaseFragment) target;
        MoviesViewModel viewModel = fragment.viewModel;
        if (!query.isEmpty()) {
            viewModel.setActive(true);
            viewModel.pendingSearchQuery = query;
            viewModel.searchMovies(query);
        } else {
            MovieCategory selected = fragment.selectedCategory;
            // With no category selected an empty box changes nothing, so the last results stay.
            if (selected != null) {
                viewModel.pendingSearchQuery = null;
                viewModel.loadCategoryMovies(selected.getCatId());
            }
        }
        return false;
    }
}
