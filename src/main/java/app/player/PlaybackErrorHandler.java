/*
 * Error consumer for the watch history queries started in BasePlayerFragment.saveWatchProgress; in
 * either mode it sets the view model inactive and drops the error.
 */
package app.player;

import io.reactivex.functions.Consumer;

public final class PlaybackErrorHandler implements Consumer {

    public final PlayerViewModel viewModel;
    public final int mode;

    public PlaybackErrorHandler(PlayerViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        switch (mode) {
            case 0:
                viewModel.setActive(false);
                break;

            default:
                viewModel.setActive(false);
                break;

        }
    }
}
