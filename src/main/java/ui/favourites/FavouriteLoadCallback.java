/*
 * Receives the outcome of the favourites load started by FavouritesViewModel; action 0 takes the
 * loaded list and any other action handles an error. Both paths clear the view model's active
 * flag.
 */
package ui.favourites;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavouriteLoadCallback implements Consumer {
    // 0 handles the loaded list, any other value handles an error
    public final int action;

    public final FavouritesViewModel viewModel;

    public FavouriteLoadCallback(FavouritesViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                List list = (List) obj;
                FavouritesViewModel viewModel = this.viewModel;
                // A null list neither publishes anything nor clears the active flag.
                if (list != null) {
                    viewModel.favourites.setValue(list);
                    viewModel.setActive(false);
                }
                return;
            default:
                this.viewModel.setActive(false);
                return;
        }
    }
}
