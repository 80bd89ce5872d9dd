/*
 * Handles one LiveData list for BaseHomeFragment: kind 0 handles movies, 1 series, and any other
 * value history. A non-empty list replaces the matching poster adapter's items and creates the
 * titled HomeAdapter section once. An empty list clears the section field, so refreshSections
 * drops that row. Every change ends with refreshSections, so row order stays fixed whichever list
 * arrives first.
 */
package home;

import androidx.lifecycle.Observer;

import com.britetro.falconprotv.R;

import app.ui.adapter.HomeAdapter;
import app.ui.adapter.PosterAdapter;

import java.util.List;

public final class HomeListObserver implements Observer {
    public final int kind;
    public final BaseHomeFragment fragment;

    public HomeListObserver(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        switch (this.kind) {
            case 0:
                {
                    int size = list.size();
                    BaseHomeFragment fragment = this.fragment;
                    if (size > 0) {
                        PosterAdapter movieAdapter = fragment.movieAdapter;
                        // The field takes the list reference itself, and notifyDataSetChanged
                        // rebinds every poster.
                        movieAdapter.items = list;
                        movieAdapter.notifyDataSetChanged();
                        // Created only once, so later updates reuse the same section around the
                        // same poster adapter.
                        if (fragment.moviesSection == null) {
                            fragment.moviesSection = new HomeAdapter(fragment.requireContext(), fragment.getString(R.string.latest_movies), movieAdapter);
                        }
                    } else {
                        // Clearing the section hides the row; the poster adapter keeps its old
                        // items until the next non-empty list.
                        fragment.moviesSection = null;
                    }
                    fragment.refreshSections();
                    return;
                }
            case 1:
                {
                    int size = list.size();
                    BaseHomeFragment fragment = this.fragment;
                    if (size > 0) {
                        PosterAdapter seriesAdapter = fragment.seriesAdapter;
                        seriesAdapter.items = list;
                        seriesAdapter.notifyDataSetChanged();
                        if (fragment.seriesSection == null) {
                            fragment.seriesSection = new HomeAdapter(fragment.requireContext(), fragment.getString(R.string.latest_series), seriesAdapter);
                        }
                    } else {
                        fragment.seriesSection = null;
                    }
                    fragment.refreshSections();
                    return;
                }
            default:
                {
                    BaseHomeFragment fragment = this.fragment;
                    // Only the history branch treats a null list the same as an empty one.
                    if (list != null && list.size() > 0) {
                        PosterAdapter historyAdapter = fragment.historyAdapter;
                        historyAdapter.items = list;
                        historyAdapter.notifyDataSetChanged();
                        if (fragment.historySection == null) {
                            fragment.historySection = new HomeAdapter(fragment.requireContext(), fragment.getString(R.string.continue_watching), historyAdapter);
                        }
                    } else {
                        fragment.historySection = null;
                    }
                    fragment.refreshSections();
                    return;
                }
        }
    }
}
