/*
 * View model obtained from the host activity by the player fragments, carrying the watch history
 * repository and schedulers.
 */
package app.player;

import app.ui.base.BaseViewModel;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;

public final class PlayerViewModel extends BaseViewModel {

    public PlayerViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }
}
