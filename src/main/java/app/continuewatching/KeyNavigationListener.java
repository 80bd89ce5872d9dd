package app.continuewatching;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.favourites.FavouriteFragment;
import fragment.BaseFragment;

/**
 * Moves focus from the top row of the grid to the filter button on D-pad up. Action 0 casts the
 * fragment to ContinueWatchingFragment and any other action casts it to FavouriteFragment, so a
 * mismatched fragment throws ClassCastException.
 */
public final class KeyNavigationListener implements View.OnKeyListener {
    public final int action;
    public final BaseFragment fragment;
    public final View filterButton;

    public KeyNavigationListener(BaseFragment baseFragment, View view, int action) {
        this.action = action;
        this.fragment = baseFragment;
        this.filterButton = view;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.action) {
            case 0:
                ContinueWatchingFragment fragment = (ContinueWatchingFragment) this.fragment;
                // Only ACTION_DOWN (0) of KEYCODE_DPAD_UP (19) is handled. Returning false leaves
                // every other key to default focus handling.
                if (keyEvent.getAction() != 0 || keyCode != 19) {
                    return false;
                }
                View focusedChild = fragment.getRecyclerView().getFocusedChild();
                if (focusedChild != null) {
                    fragment.getRecyclerView().getClass();
                    int position = fragment.getRecyclerView().getChildAdapterPosition(focusedChild);
                    RecyclerView.LayoutManager layoutManager = fragment.getRecyclerView().getLayoutManager();
                    // A non-grid layout counts as one column, so only position 0 is treated as the
                    // top row.
                    int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                    // moving up from the first row focuses the filter button
                    if (position >= 0 && position < spanCount) {
                        this.filterButton.requestFocus();
                        return true;
                    }
                }
                // Lower rows, or no focused child, fall through to the normal focus search.
                return false;
            default:
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.fragment;
                if (keyEvent.getAction() != 0 || keyCode != 19) {
                    return false;
                }
                View focusedChild2 = favouriteFragment.getRecyclerView().getFocusedChild();
                if (focusedChild2 != null) {
                    favouriteFragment.getRecyclerView().getClass();
                    int position2 = favouriteFragment.getRecyclerView().getChildAdapterPosition(focusedChild2);
                    RecyclerView.LayoutManager layoutManager2 = favouriteFragment.getRecyclerView().getLayoutManager();
                    int spanCount2 = layoutManager2 instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager2).getSpanCount() : 1;
                    if (position2 >= 0 && position2 < spanCount2) {
                        this.filterButton.requestFocus();
                        return true;
                    }
                }
                return false;
        }
    }
}
