/*
 * Attached to a grid as its key listener. It consumes D-pad up only when the focused item is in
 * the first row, and otherwise returns false so normal focus search goes on. Both branches run the
 * same steps and differ only in the fragment type they cast to. The fragment, the filter view and
 * the action are fixed at construction.
 */
package app.continuewatching;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.favourites.FavouriteFragment;
import androidx.fragment.app.Fragment;

/**
 * Moves focus from the top row of the grid to the filter button on D-pad up. Action 0 casts the
 * fragment to ContinueWatchingFragment and any other action casts it to FavouriteFragment, so a
 * mismatched fragment throws ClassCastException.
 */
public final class KeyNavigationListener implements View.OnKeyListener {
    public final int action;
    public final Fragment fragment;
    /**
     * The view that receives focus when the user leaves the top row.
     */
    public final View filterButton;

    public KeyNavigationListener(Fragment baseFragment, View view, int action) {
        this.action = action;
        this.fragment = baseFragment;
        this.filterButton = view;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.action) {
            case 0:
                ContinueWatchingFragment fragment = (ContinueWatchingFragment) this.fragment;
                // Only ACTION_DOWN of KEYCODE_DPAD_UP is handled. Returning false leaves
                // every other key to default focus handling.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                    return false;
                }
                // getFocusedChild is null when focus is not inside the grid, and the event is then
                // passed on.
                View focusedChild = fragment.getRecyclerView().getFocusedChild();
                if (focusedChild != null) {
                    fragment.getRecyclerView().getClass();
                    // getChildAdapterPosition gives NO_POSITION (-1) when a child has no adapter
                    // position, and the position >= 0 test then rejects it.
                    int position = fragment.getRecyclerView().getChildAdapterPosition(focusedChild);
                    RecyclerView.LayoutManager layoutManager = fragment.getRecyclerView().getLayoutManager();
                    // A layout manager that is not a GridLayoutManager counts as one column, so
                    // only position 0 is the top row. With 5 spans, positions 0 to 4 jump to the
                    // filter, while position 5 returns false and focus moves up normally.
                    int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                    // moving up from the first row focuses the filter button
                    if (position >= 0 && position < spanCount) {
                        this.filterButton.requestFocus();
                        // Returning true consumes the event, so default focus search does not move
                        // focus a second time.
                        return true;
                    }
                }
                return false;
            default:
                // Same steps as case 0, applied to the favourites grid.
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.fragment;
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                    return false;
                }
                View favouriteFocusedChild = favouriteFragment.getRecyclerView().getFocusedChild();
                if (favouriteFocusedChild != null) {
                    favouriteFragment.getRecyclerView().getClass();
                    int favouritePosition = favouriteFragment.getRecyclerView().getChildAdapterPosition(favouriteFocusedChild);
                    RecyclerView.LayoutManager favouriteLayoutManager = favouriteFragment.getRecyclerView().getLayoutManager();
                    int favouriteSpanCount = favouriteLayoutManager instanceof GridLayoutManager ? ((GridLayoutManager) favouriteLayoutManager).getSpanCount() : 1;
                    if (favouritePosition >= 0 && favouritePosition < favouriteSpanCount) {
                        this.filterButton.requestFocus();
                        return true;
                    }
                }
                return false;
        }
    }
}
