package app.player;

import functions.Consumer2;

public final class PlaybackErrorHandler implements Consumer2 {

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
